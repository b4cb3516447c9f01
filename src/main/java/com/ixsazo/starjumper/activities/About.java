/*
 * Shows a two-page info screen that switches its title, body text, alignment and text size between
 * a credits page and a change-log page each time the change button is pressed. The close button
 * finishes the activity. Which page is showing is tracked in showCredits, and the change button's
 * label always names the other page.
 */
package com.ixsazo.starjumper.activities;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixsazo.starjumper.R;

public class About extends Activity implements View.OnClickListener{
	
	/**
	 * True while the credits page is showing; it starts true because onCreate fills the views with
	 * the credits text and title.
	 */
	boolean showCredits = true;
	
	//Objects
	TextView txtTitle;
	TextView txtContent;
	Button btnChange;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		
		txtTitle = (TextView) findViewById(R.id.about_title);
		txtContent = (TextView) findViewById(R.id.about_content);
		
		//Setting up the title
		txtTitle.setText("Credits");
		txtContent.setText(R.string.faq);
		
		//Changing typeface
		Typeface typeFace=Typeface.createFromAsset(getAssets(),"fonts/pixel1.ttf");
		txtTitle.setTypeface(typeFace);
		txtContent.setTypeface(typeFace);
		
		//Setting up click listeners
		Button btn = (Button) findViewById(R.id.btn_close);
		btn.setOnClickListener(this);
		
		btnChange = (Button) findViewById(R.id.btn_change_log);
		// Unlike the title and body, which use the font loaded from assets above, this button
		// takes the shared pixel typeface held by MainActivity.
		btnChange.setTypeface(MainActivity.pixel);
		btnChange.setOnClickListener(this);		
		
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		//close
		case R.id.btn_close:
			finish();
			break;
			
		//change log
		case R.id.btn_change_log:
			// Each press flips the page: the change log is left-aligned at 10 sp, and credits are
			// centered at 12 sp, the same text onCreate first shows.
			if(showCredits == true){
				showCredits = false;
				txtTitle.setText("Change log");
				txtContent.setGravity(Gravity.LEFT);
				txtContent.setText(R.string.change_log);
				txtContent.setTextSize(10f);
				
				btnChange.setText("Credits");
			}else{
				txtTitle.setText("Credits");
				showCredits = true;
				txtContent.setGravity(Gravity.CENTER);
				txtContent.setText(R.string.faq);
				txtContent.setTextSize(12f);
				
				btnChange.setText("Change log");
			}
			break;

		default:
			break;
		}
	}
}
