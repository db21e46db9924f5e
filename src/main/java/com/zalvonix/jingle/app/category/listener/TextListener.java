package com.zalvonix.jingle.app.category.listener;

/**
 * onText passes one text; onTextTriple passes an id plus two related texts.
 */
public interface TextListener {
    void onText(String text);
    void onTextTriple(String textId, String text1, String text2);
}
