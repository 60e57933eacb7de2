/*
 * Generic callback interface, parameterized by ad and callback types, whose single method h
 * receives an AdFailure.
 */
package com.google.android.gms.ads.mediation;

import javax.annotation.ParametersAreNonnullByDefault;

import errors.AdFailure;

@ParametersAreNonnullByDefault
public interface b_2<MediationAdT, MediationAdCallbackT> {
  void h(AdFailure error);
}
