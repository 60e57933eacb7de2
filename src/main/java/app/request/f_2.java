/*
 * Callback pair for one load: one receives the ready resource with its data source, the other the
 * r_2 error.
 */
package app.request;

import c2.r_2;

/**
 * Glide用リクエストリスナーのインターフェース
 *
 * @param <R> リソースの型
 */
public interface f_2<R> {
    boolean onResourceReady(R resource, Object model, t2.h_2<R> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource);
    boolean onLoadFailed(r_2 e, Object model, t2.h_2<R> target, boolean isFirstResource);
}
