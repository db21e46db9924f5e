package com.zalvonix.jingle.app.view;

/**
 * What a presenter hands its results to: a screen, dialog or adapter.
 */
public interface BaseView {
}
