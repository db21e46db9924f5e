/*
 * Danmaku parser for the sale detail screen whose parse always returns a new, empty Danmakus, so
 * parsing adds no entries; a subclass can override createDanmakus to supply another collection.
 */
package com.zalvonix.jingle.app.category;

import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

class SaleDetailDanmakuParser extends BaseDanmakuParser {

  final SaleDetailCategory saleDetailCategory;

  SaleDetailDanmakuParser(SaleDetailCategory saleDetailCategory) {
    this.saleDetailCategory = saleDetailCategory;
  }

  @Override
  protected IDanmakus parse() {
    return createDanmakus();
  }

  protected Danmakus createDanmakus() {
    return new Danmakus();
  }
}
