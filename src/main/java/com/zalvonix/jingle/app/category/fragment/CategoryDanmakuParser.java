/*
 * Danmaku parser tied to a HomeFragmentCategory; the stored category is not read here.
 */
package com.zalvonix.jingle.app.category.fragment;

import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * parse always returns a new, empty Danmakus, so this parser itself supplies no danmaku items.
 */
class CategoryDanmakuParser extends BaseDanmakuParser {

  final HomeFragmentCategory homeFragmentCategory;

  CategoryDanmakuParser(HomeFragmentCategory homeFragmentCategory) {
    this.homeFragmentCategory = homeFragmentCategory;
  }

  @Override
  protected IDanmakus parse() {
    // A fresh container is returned on every call, so nothing is shared between parses.
    return new Danmakus();
  }
}
