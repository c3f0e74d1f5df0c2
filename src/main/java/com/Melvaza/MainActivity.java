/*
 * The layout must be set before the buttons are looked up; both share this activity as listener,
 * and onClick tells them apart by view id.
 */
package com.Melvaza;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The app's start: its two buttons open book on chapter 1 or chapter 2 through the "chap" extra.
 */
public class MainActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		findViewById(R.id.chap1).setOnClickListener(this);
		findViewById(R.id.chap2).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(this, book.class);
		// Any clicked view other than chap2 gives chapter 1.
		intent.putExtra("chap", v.getId() == R.id.chap2 ? 2 : 1);
		startActivity(intent);
	}
}
