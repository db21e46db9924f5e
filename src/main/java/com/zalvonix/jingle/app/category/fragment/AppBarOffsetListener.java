/*
 * Drives the home screen's collapsing header from AppBarLayout scroll offsets. Each offset change
 * becomes a collapse ratio over the banner height minus the status bar. That ratio sets the spacer
 * height and the top bar alpha on HomeCategory. The raw and clamped offsets are written back into
 * HomeFragmentCategory's package-private fields, which together with a stored preference track
 * whether the header may scroll under the status bar.
 */
package com.zalvonix.jingle.app.category.fragment;

import android.support.design.widget.AppBarLayout;

import com.zalvonix.jingle.app.category.HomeCategory;
import com.zalvonix.jingle.app.util.Logger;
import com.zalvonix.jingle.app.util.PrefsUtil;

class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    final HomeFragmentCategory fragment;
    /**
     * Full spacer height in pixels at complete collapse, before any status bar height is added.
     */
    final int baseSpaceHeight;

    AppBarOffsetListener(HomeFragmentCategory fragment, int spaceHeight) {
        this.fragment = fragment;
        baseSpaceHeight = spaceHeight;
    }


    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        if (fragment.moveEnabled) {

            //如果和上次状态相同, 则不做任何处理.
            if (verticalOffset == fragment.verticalOffsetCache) {
                return;
            }
            // The cache starts at -1, so a first callback reporting -1 is skipped as well.
            fragment.verticalOffsetCache = verticalOffset;
            // Example: a banner measured at 400 px with a 60 px status bar gives offsetHeight 340.
            int offsetHeight = (fragment.bannerView.getMeasuredHeight()) - fragment.statusBarHeight;
            fragment.verticalOffset = verticalOffset;
            // Clamps how far up the offset may go: raw -100 stays -100, raw -380 becomes -340, so
            // the ratio below stays at or under 1.
            verticalOffset = ((fragment.bannerView.getMeasuredHeight()) - fragment.statusBarHeight) >= verticalOffset * -1 ? verticalOffset : (-1 * fragment.bannerView.getMeasuredHeight()) + fragment.statusBarHeight;
            int realHeight = fragment.bannerView.getMeasuredHeight();
            // With the numbers above, -100 gives 100/340 ≈ 0.294 and alpha 75; -340 gives 1.0 and
            // alpha 255.
            double collapseRatio = (verticalOffset * -1.0) / offsetHeight;

            // Uses the unclamped offset over the full banner height: raw -380 over 400 px gives
            // 0.95.
            fragment.offsetRatio = (fragment.verticalOffset * -1.0) / realHeight;
            Logger.log("verticalOffsetBefore", " cbBefore : " + fragment.offsetRatio);
            Logger.log("verticalOffsetBefore", " verticalOffsetBefore : " + fragment.verticalOffset + " verticalOffset: " + verticalOffset);

            int alpha = (int) (collapseRatio * 255);
            // The spacer grows with collapseRatio up to 45 dp, plus the status bar unless
            // withoutStatusBar is set.
            int spaceHeight = (int) (collapseRatio * (baseSpaceHeight + (fragment.withoutStatusBar ? 0 : fragment.statusBarHeight)));
            fragment.setSpaceHeight(spaceHeight);

            HomeCategory category = (HomeCategory) fragment.getActivity().getCategory();
            category.setTopAlpha((float) collapseRatio, alpha);
            fragment.lastVerticalOffset = verticalOffset;
            fragment.bannerHeight = offsetHeight;

            // alpha is 255 only when collapseRatio is exactly 1, that is, at the clamp limit.
            if (alpha == 255) {
                if (fragment.withoutStatusBar) {
                    fragment.handleAppBarEnable();
                }

            }
            // True only when the raw offset passed offsetHeight and was clamped, e.g. -380 against
            // -340; the flag and the stored preference are then both reset.
            if(fragment.verticalOffset < verticalOffset){
                fragment.withoutStatusBar = false;
                PrefsUtil.getInstance(fragment.getActivity().getApplicationContext()).setCouldScrollOverStatusBar(false);
            }
            Logger.debug(fragment.tag + "setAppbar", "vertical offset: " + verticalOffset * -1 + " ,height: " + offsetHeight + " without status bar: " + fragment.withoutStatusBar);
            Logger.debug(fragment.tag + "setAppbar", "offset: " + verticalOffset + " height: " + fragment.bannerView.getMeasuredHeight() + " cb: " + collapseRatio + " ,maxAlpha: " + alpha + " ,spaceHeight: " + spaceHeight);
        } else {
            Logger.debug(fragment.tag + "setAppbar", "stop move --> lastverticalOffset : " + fragment.lastVerticalOffset + " ,banner height: " + fragment.bannerHeight);

        }
    }
}
