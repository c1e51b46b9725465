// Stand-in for AnimatedPieView (not served by any registry): only the members this app calls.
package com.razerdp.widget.animatedpieview.callback;

import androidx.annotation.NonNull;

import com.razerdp.widget.animatedpieview.data.IPieInfo;

public interface OnPieSelectListener<T extends IPieInfo> {
    void onSelectPie(@NonNull T pieInfo, boolean isFloatUp);
}
