/*
 * Shows a small dismissible pop-up over a given layout. The box is sized from the display's pixel
 * metrics and centred in the parent. It holds an info icon with the title to its right, set in the
 * shared `MainActivity.pixel` typeface, and it stretches in horizontally once added. The box stays
 * until the user taps it.
 */
package com.ixsazo.starjumper.utils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsazo.starjumper.R;
import com.ixsazo.starjumper.activities.MainActivity;

public class Messages {
    public static void displayMessage(Context context, final RelativeLayout parent, String title, String mesage){

        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        // The metrics are the default display's full pixel size, not the parent's size, so the box
        // scales with the screen even if the parent is smaller.
        wm.getDefaultDisplay().getMetrics(metrics);
        final int h = metrics.heightPixels;
        final int w = metrics.widthPixels;

        final RelativeLayout rlParentLayout = new RelativeLayout(context);

        // Tapping anywhere on the box hides it and detaches it from the parent, so each call's box
        // lives only until its first tap.
        rlParentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setVisibility(View.GONE);
                parent.removeView(rlParentLayout);
            }
        });

        // The first argument is the width and the second the height, so a 1920×1080 report gives a
        // box 480 px wide and 270 px tall.
        RelativeLayout.LayoutParams rlParentParams = new RelativeLayout.LayoutParams(h / 4, w/4);
        rlParentParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        rlParentLayout.setLayoutParams(rlParentParams);
        rlParentLayout.setPadding(10,10,10,10);
        // The colour has an alpha byte, so the game behind shows through the dark box.
        rlParentLayout.setBackgroundColor(Color.parseColor("#aa000000"));

        ImageView ivImage = new ImageView(context);
        // The title is placed right of this id; the box holds no other view that could share it.
        ivImage.setId(1);
        RelativeLayout.LayoutParams ivParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        ivParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        ivParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // Aligning to both top and bottom stretches the icon to the box's full inner height,
        // inside the 10 px padding.
        ivParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        ivImage.setBackgroundResource(R.drawable.ico_info);
        ivImage.setLayoutParams(ivParams);

        TextView tvTitle = new TextView(context);
        RelativeLayout.LayoutParams tvParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        tvParams.addRule(RelativeLayout.RIGHT_OF, ivImage.getId());
        tvTitle.setLayoutParams(tvParams);
        tvTitle.setText(title);
        tvTitle.setTextColor(Color.parseColor("#ffffff"));
        tvTitle.setTypeface(MainActivity.pixel);

        rlParentLayout.addView(ivImage);
        rlParentLayout.addView(tvTitle);
        // The box must be attached before the animation starts, or the scale change would run on a
        // view that is not shown.
        parent.addView(rlParentLayout);

        // With no pivot set, the box widens from zero to full width about its centre over half a
        // second; height is not animated.
        ObjectAnimator grow = ObjectAnimator.ofFloat(rlParentLayout, "scaleX", 0F, 1F);
        grow.setDuration(500);
        grow.start();

    }
}
