/*
 * Connects a consignee address row holder to its views: bind looks up each of the four required
 * views by id in the source and casts it into the matching holder field, and unbind sets those
 * fields back to null so the holder no longer refers to the row's views.
 */
package com.zalvonix.jingle.app.adapter;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dingdan.jingle.R;

public class ConsigneeAddressListAdapter$ViewHolder$$ViewBinder<T extends ConsigneeAddressListAdapter$ViewHolder> implements ViewBinder<T>
{
  @Override
  public void bind(Finder finder, T holder, Object source)
  {
    // findRequiredView throws when the id is not found rather than returning null, and the
    // description string names the field in that error.
    holder.consigneeName = finder.castView(finder.findRequiredView(source, R.id.tv_consignee_name, "field 'consigneeName'"), R.id.tv_consignee_name, "field 'consigneeName'");
    holder.consigneePhone = finder.castView(finder.findRequiredView(source, R.id.tv_consignee_phone, "field 'consigneePhone'"), R.id.tv_consignee_phone, "field 'consigneePhone'");
    holder.consigneeAddress = finder.castView(finder.findRequiredView(source, R.id.tv_consignee_address, "field 'consigneeAddress'"), R.id.tv_consignee_address, "field 'consigneeAddress'");
    holder.deleteOneConsigneeAddress = finder.castView(finder.findRequiredView(source, R.id.iv_delete_consignee, "field 'deleteOneConsigneeAddress'"), R.id.iv_delete_consignee, "field 'deleteOneConsigneeAddress'");
  }
  
  @Override
  public void unbind(T holder)
  {
    holder.consigneeName = null;
    holder.consigneePhone = null;
    holder.consigneeAddress = null;
    holder.deleteOneConsigneeAddress = null;
  }
}
