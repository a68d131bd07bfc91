/*
 * Wires BaseMainPanelFragment2's four items, their images and their texts to views in the given
 * root, and clears all twelve fields on unbind. Every lookup is required, so a layout lacking any
 * of them fails at bind time rather than later in registerItems.
 */
package com.privator.androidtv.fam.player.panels;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privator.androidtv.fam.R;

public class BaseMainPanelFragment2_ViewBinding implements Unbinder {
  private BaseMainPanelFragment2 target;

  public BaseMainPanelFragment2_ViewBinding(BaseMainPanelFragment2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong class, naming
    // the field in the message.
    target.imgItem1 = Utils.findRequiredViewAsType(source, R.id.img_item1, "field 'imgItem1'", ImageView.class);
    target.imgItem2 = Utils.findRequiredViewAsType(source, R.id.img_item2, "field 'imgItem2'", ImageView.class);
    target.imgItem3 = Utils.findRequiredViewAsType(source, R.id.img_item3, "field 'imgItem3'", ImageView.class);
    target.imgItem4 = Utils.findRequiredViewAsType(source, R.id.img_item4, "field 'imgItem4'", ImageView.class);
    target.txtItem1 = Utils.findRequiredViewAsType(source, R.id.txt_item1, "field 'txtItem1'", TextView.class);
    target.txtItem2 = Utils.findRequiredViewAsType(source, R.id.txt_item2, "field 'txtItem2'", TextView.class);
    target.txtItem3 = Utils.findRequiredViewAsType(source, R.id.txt_item3, "field 'txtItem3'", TextView.class);
    target.txtItem4 = Utils.findRequiredViewAsType(source, R.id.txt_item4, "field 'txtItem4'", TextView.class);
    // Item containers are taken as plain View, so no type is checked.
    target.item1 = Utils.findRequiredView(source, R.id.item1, "field 'item1'");
    target.item2 = Utils.findRequiredView(source, R.id.item2, "field 'item2'");
    target.item3 = Utils.findRequiredView(source, R.id.item3, "field 'item3'");
    target.item4 = Utils.findRequiredView(source, R.id.item4, "field 'item4'");
  }

  @Override
  public void unbind() {
    BaseMainPanelFragment2 target = this.target;
    // Nulling target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the old view tree.
    target.imgItem1 = null;
    target.imgItem2 = null;
    target.imgItem3 = null;
    target.imgItem4 = null;
    target.txtItem1 = null;
    target.txtItem2 = null;
    target.txtItem3 = null;
    target.txtItem4 = null;
    target.item1 = null;
    target.item2 = null;
    target.item3 = null;
    target.item4 = null;
  }
}
