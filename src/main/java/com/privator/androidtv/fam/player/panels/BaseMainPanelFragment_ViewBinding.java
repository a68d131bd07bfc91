/*
 * Wires BaseMainPanelFragment's five items, their images and their texts to views in the given
 * root, and nulls all fifteen fields on unbind. The item0 group is looked up optionally, so those
 * three fields stay null for layouts without it. This is why BaseMainPanelFragment null-checks
 * item0 and imgItem0.
 */
package com.privator.androidtv.fam.player.panels;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privator.androidtv.fam.R;

public class BaseMainPanelFragment_ViewBinding implements Unbinder {
  private BaseMainPanelFragment target;

  public BaseMainPanelFragment_ViewBinding(BaseMainPanelFragment target, View source) {
    this.target = target;

    // findOptionalViewAsType returns null when the id is absent but still checks the type when the
    // view is present.
    target.imgItem0 = Utils.findOptionalViewAsType(source, R.id.img_item0, "field 'imgItem0'", ImageView.class);
    target.imgItem1 = Utils.findRequiredViewAsType(source, R.id.img_item1, "field 'imgItem1'", ImageView.class);
    target.imgItem2 = Utils.findRequiredViewAsType(source, R.id.img_item2, "field 'imgItem2'", ImageView.class);
    target.imgItem3 = Utils.findRequiredViewAsType(source, R.id.img_item3, "field 'imgItem3'", ImageView.class);
    target.imgItem4 = Utils.findRequiredViewAsType(source, R.id.img_item4, "field 'imgItem4'", ImageView.class);
    target.txtItem0 = Utils.findOptionalViewAsType(source, R.id.txt_item0, "field 'txtItem0'", TextView.class);
    target.txtItem1 = Utils.findRequiredViewAsType(source, R.id.txt_item1, "field 'txtItem1'", TextView.class);
    target.txtItem2 = Utils.findRequiredViewAsType(source, R.id.txt_item2, "field 'txtItem2'", TextView.class);
    target.txtItem3 = Utils.findRequiredViewAsType(source, R.id.txt_item3, "field 'txtItem3'", TextView.class);
    target.txtItem4 = Utils.findRequiredViewAsType(source, R.id.txt_item4, "field 'txtItem4'", TextView.class);
    // Plain findViewById gives null for a missing item0, which matches the optional lookup of its
    // image and text.
    target.item0 = source.findViewById(R.id.item0);
    // Required lookups throw at bind time if the layout lacks the id.
    target.item1 = Utils.findRequiredView(source, R.id.item1, "field 'item1'");
    target.item2 = Utils.findRequiredView(source, R.id.item2, "field 'item2'");
    target.item3 = Utils.findRequiredView(source, R.id.item3, "field 'item3'");
    target.item4 = Utils.findRequiredView(source, R.id.item4, "field 'item4'");
  }

  @Override
  public void unbind() {
    BaseMainPanelFragment target = this.target;
    // target is nulled before the fields, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing releases the view references held by the fragment.
    target.imgItem0 = null;
    target.imgItem1 = null;
    target.imgItem2 = null;
    target.imgItem3 = null;
    target.imgItem4 = null;
    target.txtItem0 = null;
    target.txtItem1 = null;
    target.txtItem2 = null;
    target.txtItem3 = null;
    target.txtItem4 = null;
    target.item0 = null;
    target.item1 = null;
    target.item2 = null;
    target.item3 = null;
    target.item4 = null;
  }
}
