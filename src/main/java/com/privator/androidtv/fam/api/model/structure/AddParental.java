/*
 * Gson-mapped reply to a parental-control request whose two flags arrive as text; each getter
 * turns its text into a boolean, so callers never handle null.
 */
package com.privator.androidtv.fam.api.model.structure;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

public class AddParental extends BaseStructure
{
    @SerializedName("checked")
    private String strIsAdded;
    @SerializedName("correct")
    private String strIsCrrect;

    /**
     * True only for "true" in any letter case; null, "false" or any other text gives false.
     */
    public boolean getIsAdded()
    {
        if (strIsAdded != null)
        {
            if (strIsAdded.equalsIgnoreCase("true"))
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        return false;
    }

    /**
     * Same rule as getIsAdded, applied to the "correct" field.
     */
    public boolean getIsCorrect()
    {
        if (strIsCrrect != null)
        {
            if (strIsCrrect.equalsIgnoreCase("true"))
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        return false;
    }
}
