/*
 * Single callback that receives the clicked avatar's whole comment entity rather than an index.
 */
package com.zalvonix.jingle.app.ui.view;

import com.zalvonix.jingle.app.entity.CommentBean;

/**
 * Told by HomeVoiceBanner which voice comment's avatar was clicked, so it can be played.
 */
public interface RecordViewListener {

	void onPlayComment(CommentBean.Comment comment);
}
