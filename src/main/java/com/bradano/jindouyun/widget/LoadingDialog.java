/*
 * Loading dialog that plays a frame animation on its image while shown and can show an optional
 * message. show() installs and starts the animation, dismiss() stops it, and touch-down events are
 * kept from the default dialog handling.
 */
package com.bradano.jindouyun.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradano.jindouyun.R;

public class LoadingDialog extends Dialog{
	TextView mTextView;
	ImageView mImageView;
	AnimationDrawable animationDrawable;
	
    public LoadingDialog(Context context) {
        super(context, R.style.dialog_loading);
        this.setContentView(R.layout.ui_dialog_loading);
        mTextView = (TextView) findViewById(R.id.loading_message);
		mImageView = (ImageView) findViewById(R.id.loading_image);
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    @Override
    public void show() {
        super.show();
        // The animation is set up after super.show() on every show. getBackground() must return an
        // AnimationDrawable, so loading_animation has to be an animation list or the cast fails.
        mImageView.setBackgroundResource(R.anim.loading_animation);
		animationDrawable = (AnimationDrawable) mImageView
				.getBackground();
		animationDrawable.start();
		System.out.println(animationDrawable.getMinimumWidth());
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // the animation only exists once show() has run
        if (animationDrawable != null && animationDrawable.isRunning()){
        	animationDrawable.stop();
        }
    }
    
    /**
     * Setting text also makes the message view visible. The null check covers a layout without the
     * loading_message id.
     */
    public void setText(String text) {
		if (mTextView != null) {
			mTextView.setText(text);
			mTextView.setVisibility(View.VISIBLE);
		}
	}
    
    public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			return false;
		}
		return super.onTouchEvent(event);
	}
}
