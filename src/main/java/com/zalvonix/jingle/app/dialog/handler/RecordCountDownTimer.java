/*
 * Count-down timer that passes each tick's remaining milliseconds to its recorder handler. When
 * time runs out it makes the handler save the recording, so reaching the limit acts like pressing
 * save.
 */
package com.zalvonix.jingle.app.dialog.handler;

import android.os.CountDownTimer;

class RecordCountDownTimer extends CountDownTimer {
    final RecorderDialogHandler owner;


    public RecordCountDownTimer(RecorderDialogHandler owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        owner.onSaveRecord();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        owner.updateRecordTime(millisUntilFinished);
    }
}
