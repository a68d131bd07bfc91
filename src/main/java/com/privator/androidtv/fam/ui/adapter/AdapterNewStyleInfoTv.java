/*
 * Builds ViewPager pages describing channels. Each page shows the channel name and SEO
 * description, plus the name, full description and preview image of the program on air. The
 * constructor extracts those strings from each Channel into a DataStructure. instantiateItem binds
 * one of them to the text views of an inflated page and passes the preview link to ImageManager
 * for download. The page count is the number of channels.
 */
package com.privator.androidtv.fam.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.structure.Channel;
import com.privator.androidtv.fam.app.ImageManager;

import java.util.ArrayList;

public class AdapterNewStyleInfoTv extends PagerAdapter {

  private Context context;

  private ArrayList<DataStructure> data = new ArrayList<>();


  int layoutId = R.drawable.app1;

  public AdapterNewStyleInfoTv(Context mContext, ArrayList<Channel> list) {

    context = mContext;

    // Each channel becomes one page in input order. getSeo() must return an object, since its
    // description is read directly.
    for (Channel channel : list) {

      DataStructure dataStructure = new DataStructure();
      dataStructure.setProgramName(channel.getName());
      dataStructure.setDescription(channel.getSeo().getDescription());

      // Without a current program, both current-program fields keep their empty defaults.
      if (channel.getCurrentProgram() != null) {
        dataStructure.setCurrentProgramName(channel.getCurrentProgram().getProgramName());
        dataStructure.setCurrentProgramDescription(channel.getCurrentProgram().getDescriptionFull());
      }
      // The preview link is read from the channel itself and is stored even when no program is on
      // air.
      dataStructure.setCurrentProgramPreviewLink(channel.getPreviewImageLink());

      data.add(dataStructure);
    }
  }

  public void setLayoutid(int layout) {
    this.layoutId = layout;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {

    // Inflated without a parent, then added to the container here and returned, so
    // isViewFromObject can match it by identity.
    View rlRoot = LayoutInflater.from(context).inflate(R.layout.row_new_style_info_tv, null);

    rlRoot.setBackgroundResource(layoutId);

    TextView txt_title = rlRoot.findViewById(R.id.txt_title);
    TextView txt_description = rlRoot.findViewById(R.id.txt_description);
    TextView txt_current_program_name = rlRoot.findViewById(R.id.txt_current_program_name);
    TextView txt_current_program_description = rlRoot.findViewById(R.id.txt_current_program_description);
    ImageView img_current_program_preview = rlRoot.findViewById(R.id.img_current_program_preview);

    txt_title.setText(data.get(position).getProgramName());
    txt_description.setText(data.get(position).getDescription());
    txt_current_program_name.setText(data.get(position).getCurrentProgramName());
    txt_current_program_description.setText(data.get(position).getCurrentProgramDescription());
    // Called for every page, including channels whose null link was stored as an empty string. The
    // four flags are passed exactly as written.
    ImageManager.downloadImage(context, data.get(position).getCurrentProgramPreviewLink(), img_current_program_preview, false, true, false, false);
    container.addView(rlRoot);

    return rlRoot;
  }

  @Override
  public int getCount() {
    // data is assigned at declaration and never reassigned, so this is the channel count.
    return data != null ? data.size() : 0;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  /**
   * Holds display strings. Every setter except setCurrentProgramDescription stores an empty string
   * for null. That one keeps null, which TextView.setText shows as empty text.
   */
  class DataStructure {
    private String programName = "";
    private String description = "";
    private String currentProgramName = "";
    private String currentProgramPreviewLink = "";
    private String currentProgramDuration = "";
    private String currentProgramDescription = "";

    public DataStructure() {
    }

    public String getCurrentProgramDescription() {
      return currentProgramDescription;
    }

    public void setCurrentProgramDescription(String currentProgramDescription) {
      this.currentProgramDescription = currentProgramDescription;
    }

    public String getProgramName() {
      return programName;
    }

    public void setProgramName(String programName) {
      if (programName != null) {
        this.programName = programName;
      } else {
        this.programName = "";
      }
    }

    public String getCurrentProgramName() {
      return currentProgramName;
    }

    public void setCurrentProgramName(String currentProgramName) {
      if (currentProgramName != null) {
        this.currentProgramName = currentProgramName;
      } else {
        this.currentProgramName = "";
      }
    }

    public String getDescription() {
      return description;
    }

    public void setDescription(String description) {
      if (description != null) {
        this.description = description;
      } else {
        this.description = "";
      }
    }

    public String getCurrentProgramPreviewLink() {
      return currentProgramPreviewLink;
    }

    public void setCurrentProgramPreviewLink(String currentProgramPreviewLink) {
      if (currentProgramPreviewLink != null) {
        this.currentProgramPreviewLink = currentProgramPreviewLink;
      } else {
        this.currentProgramPreviewLink = "";
      }
    }

    public String getCurrentProgramDuration() {
      return currentProgramDuration;
    }

    public void setCurrentProgramDuration(String currentProgramDuration) {
      if (currentProgramDuration != null) {
        this.currentProgramDuration = currentProgramDuration;
      } else {
        this.currentProgramDuration = "";
      }
    }
  }
}
