/*
 * Maps a Glide DataSource and a flag for whether the data cache is usable to a Resource of R.
 */
package com.ellaro.zheaichat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.Resource;

public interface DataSourceResolver<R> {
    public Resource<R> resolve(final DataSource dataSource, final boolean dataCacheUsable);
}
