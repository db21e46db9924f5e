/*
 * Timer task that sends message 1002 to SaleDetailActivity's handler, which then starts the ball
 * fade-out.
 */
package com.zalvonix.jingle.app;

import java.util.TimerTask;

class DelayedShowTask extends TimerTask
{
    final SaleDetailActivity activity ;

    DelayedShowTask(SaleDetailActivity activity)
    {
        this.activity = activity ;
    }

    @Override
    public void run()
    {
        activity.handler.sendEmptyMessage(1002) ;
    }
}
