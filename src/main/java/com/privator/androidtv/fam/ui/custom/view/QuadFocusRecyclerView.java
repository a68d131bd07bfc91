/*
 * A RecyclerView that keeps D-pad focus from leaving the list sideways at its first and last
 * items. It reads the position tag that QuadFocusAdapter puts on each item view. It compares that
 * tag with the adapter's item count and consumes the key press at the edges. Every other key event
 * goes to the normal RecyclerView dispatch.
 */
package com.privator.androidtv.fam.ui.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;

public class QuadFocusRecyclerView extends RecyclerView {
    public QuadFocusRecyclerView(Context context) {
        super(context);
    }

    public QuadFocusRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QuadFocusRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * This overload only accepts a QuadFocusAdapter, because getAdapter casts whatever adapter is
     * set to that type.
     */
    public void setAdapter(QuadFocusAdapter adapter) {
        super.setAdapter(adapter);
    }

    @Override
    public QuadFocusAdapter getAdapter() {
        return (QuadFocusAdapter) super.getAdapter();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        QuadFocusAdapter adapter = getAdapter();
        if (event.getAction() == KeyEvent.ACTION_DOWN && adapter != null) {
            int keyLeft = KeyEvent.KEYCODE_DPAD_LEFT;
            int keyRight = KeyEvent.KEYCODE_DPAD_RIGHT;
            int keyCode = event.getKeyCode();

            // In RTL, index 0 sits on the right, so the two keys swap: pressing right on the first
            // item is the press that gets swallowed.
            if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
                keyLeft = KeyEvent.KEYCODE_DPAD_RIGHT;
                keyRight = KeyEvent.KEYCODE_DPAD_LEFT;
            }

            if (keyCode == keyLeft) {
                View focusedChild = getFocusedChild();
                if (focusedChild == null) return super.dispatchKeyEvent(event);
                // Views bound without the position tag fall back to default focus search.
                if (focusedChild.getTag(R.id.KEY_FOCUS_INDEX) == null)
                    return super.dispatchKeyEvent(event);
                // Returning true consumes the press, so focus stays on the first item instead of
                // moving out of the list.
                if ((Integer) focusedChild.getTag(R.id.KEY_FOCUS_INDEX) == 0) return true;
            } else if (keyCode == keyRight) {
                View focusedChild = getFocusedChild();
                if (focusedChild == null) return super.dispatchKeyEvent(event);
                if (focusedChild.getTag(R.id.KEY_FOCUS_INDEX) == null)
                    return super.dispatchKeyEvent(event);
                // With 5 items, the item tagged 4 is last, and pressing toward the end is
                // swallowed there.
                if ((Integer) focusedChild.getTag(R.id.KEY_FOCUS_INDEX) == adapter.getItemCount() - 1)
                    return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }
}
