/*
 * A fixed Supplier that returns the same MemoryCacheParams on every get(); FrescoConfig uses it to
 * feed the bitmap memory cache limits to Fresco.
 */
package com.zalvonix.jingle.app.factory;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

final class MemoryCacheParamsSupplier implements Supplier<MemoryCacheParams> {

	final MemoryCacheParams params;

	MemoryCacheParamsSupplier(MemoryCacheParams params) {
		this.params = params;
	}

	public MemoryCacheParams getParams() {
		return params;
	}

	@Override
	public MemoryCacheParams get() {
		return getParams();
	}
}
