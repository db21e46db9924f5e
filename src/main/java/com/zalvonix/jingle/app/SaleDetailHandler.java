/*
 * Handler for SaleDetailActivity that turns message 1002 from the timer into a call to
 * fadeOutBall, and ignores any other code.
 */
package com.zalvonix.jingle.app;

import android.os.Handler;
import android.os.Message;

class SaleDetailHandler extends Handler
{
    final SaleDetailActivity activity ;

    SaleDetailHandler(SaleDetailActivity activity)
    {
        this.activity = activity ;
    }

    @Override
    public void handleMessage(Message msg)
    {
        super.handleMessage(msg);

        switch (msg.what)
        {
            // sent by DelayedShowTask once loading may start
            case 1002:
                // The call is made here rather than on the timer thread because it starts an
                // animation on a view.
                activity.fadeOutBall() ;
                break ;

            default:
                break ;
        }
    }
}
