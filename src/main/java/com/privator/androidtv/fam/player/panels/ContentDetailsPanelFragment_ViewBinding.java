package com.privator.androidtv.fam.player.panels;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privator.androidtv.fam.R;

/**
 * ButterKnife binding for ContentDetailsPanelFragment, in the form of the other committed bindings: every lookup is
 * required and throws if its id is absent from the inflated layout.
 */
public class ContentDetailsPanelFragment_ViewBinding implements Unbinder {
  private ContentDetailsPanelFragment target;

  @UiThread
  public ContentDetailsPanelFragment_ViewBinding(ContentDetailsPanelFragment target, View source) {
    this.target = target;

    target.imgCoverThumb = Utils.findRequiredViewAsType(source, R.id.img, "field 'imgCoverThumb'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentDetailsPanelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCoverThumb = null;
    target.txtTitle = null;
    target.txtDescription = null;
  }
}
