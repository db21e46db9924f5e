/*
 * ButterKnife binder whose bind and unbind have empty bodies, leaving the target's fields
 * untouched. Its type parameter lets it serve any BaseDialog subclass.
 */
package com.zalvonix.jingle.app.dialog;

import butterknife.ButterKnife;

/**
 * BaseDialog binds no views of its own; subclasses' binders call through it.
 */
public class BaseDialog$$ViewBinder<T extends BaseDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
    }

    @Override
    public void unbind(T target) {
    }
}
