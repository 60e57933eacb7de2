/*
 * Subclass of a_2 whose constructor passes the context, strings, bundles, flag, location, numbers
 * and texts to the a_2 constructor in the same order, while the trailing AdOptions argument is not
 * passed to super.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

import options.AdOptions;

@ParametersAreNonnullByDefault public class e_2
    extends a_2 {
  public e_2(Context context, String s, Bundle bundle,
      Bundle bundle2, boolean flag, Location location,
      int firstNumber, int secondNumber, String firstText, String secondText, AdOptions options){
    super(context, s, bundle, bundle2, flag, location, firstNumber,
        secondNumber, firstText, secondText);
  }
}
