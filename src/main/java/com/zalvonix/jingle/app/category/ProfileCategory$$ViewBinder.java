/*
 * Connects ProfileCategory's view fields to views found under a source, and registers the click
 * handler for the logout view. bind looks up each id with findRequiredView and casts it to the
 * field's type with castView. The logout view is the only one that also gets a listener here.
 * unbind nulls the eleven fields but does not touch listeners.
 */
package com.zalvonix.jingle.app.category;

import android.view.View;

import butterknife.ButterKnife;

import com.dingdan.jingle.R;

public class ProfileCategory$$ViewBinder<T extends ProfileCategory> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If any of these ids is missing from the layout, binding fails at that point. The fields that
    // follow it stay unassigned.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.mine_personal_info, "field 'mineInfoLinearLayout'");
    target.mineInfoLinearLayout = finder.castView(view, R.id.mine_personal_info, "field 'mineInfoLinearLayout'");
    view = finder.findRequiredView(source, R.id.mine_personal_nickname, "field 'nickName'");
    target.nickName = finder.castView(view, R.id.mine_personal_nickname, "field 'nickName'");
    view = finder.findRequiredView(source, R.id.mine_personal_portrait, "field 'myPortrait'");
    target.myPortrait = finder.castView(view, R.id.mine_personal_portrait, "field 'myPortrait'");
    view = finder.findRequiredView(source, R.id.address_manage, "field 'addressManageLinearLayout'");
    target.addressManageLinearLayout = finder.castView(view, R.id.address_manage, "field 'addressManageLinearLayout'");
    view = finder.findRequiredView(source, R.id.mine_personal_order, "field 'myOrderLinearLayout'");
    target.myOrderLinearLayout = finder.castView(view, R.id.mine_personal_order, "field 'myOrderLinearLayout'");
    view = finder.findRequiredView(source, R.id.mine_personal_group_info, "field 'groupInfoLinearLayout'");
    target.groupInfoLinearLayout = finder.castView(view, R.id.mine_personal_group_info, "field 'groupInfoLinearLayout'");
    view = finder.findRequiredView(source, R.id.mine_personal_share, "field 'shareDingdangLinearLayout'");
    target.shareDingdangLinearLayout = finder.castView(view, R.id.mine_personal_share, "field 'shareDingdangLinearLayout'");
    view = finder.findRequiredView(source, R.id.call_service, "field 'complaintServiceLinearLayout'");
    target.complaintServiceLinearLayout = finder.castView(view, R.id.call_service, "field 'complaintServiceLinearLayout'");
    view = finder.findRequiredView(source, R.id.mine_personal_setting, "field 'settingLinearLayout'");
    target.settingLinearLayout = finder.castView(view, R.id.mine_personal_setting, "field 'settingLinearLayout'");
    // The description mentions both the field and the logout method, because this view is bound as
    // a field and also carries the @OnClick handler.
    view = finder.findRequiredView(source, R.id.logout, "field 'logout' and method 'logout'");
    target.logout = finder.castView(view, R.id.logout, "field 'logout'");
    // The listener is built from this binder and the target. This is how logout clicks reach
    // ProfileCategory, since setListeners does not register the logout view.
    view.setOnClickListener(new ProfileLogoutClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.mineInfoLinearLayout = null;
    target.nickName = null;
    target.myPortrait = null;
    target.addressManageLinearLayout = null;
    target.myOrderLinearLayout = null;
    target.groupInfoLinearLayout = null;
    target.shareDingdangLinearLayout = null;
    target.complaintServiceLinearLayout = null;
    target.settingLinearLayout = null;
    // The listener set on the logout view during bind stays on the view after the field is
    // cleared.
    target.logout = null;
  }
}
