/*
 * Tests the category screen and holds helpers that other test classes use to reach later screens.
 * The helpers follow the user's path: launcher, then Categories, then a category cell. Each step
 * starts the next activity with the intent the previous tap produced.
 */
package com.meltetec.naughtyshayari;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Taps the grid's row at this position and returns the intent that the tap started. */
	static Intent tapRow(Activity activity, int position) {
		GridView grid = (GridView) activity.findViewById(R.id.gridView1);
		grid.getChildAt(position).performClick();
		// Robolectric removes the recorded intent from its queue when returning it. The result is
		// null if the tap started nothing.
		return shadowOf(activity).getNextStartedActivity();
	}

	static MainActivity categories() {
		Intent sent = MainTest.click(MainTest.launch(), R.id.btn_c);
		// Uses the intent from the launcher's Categories button, so the screen starts as it would
		// in the app.
		return Robolectric.buildActivity(MainActivity.class, sent).setup().get();
	}

	/** From the launcher: Categories, then the category at this position. */
	static list_img openCategory(int position) {
		Intent sent = tapRow(categories(), position);
		// list_img reads the category from the preferences that the tap wrote, not from the
		// intent.
		return Robolectric.buildActivity(list_img.class, sent).setup().get();
	}

	@Test
	public void tapStoresTheCategoryAndOpensItsGrid() {
		MainActivity categories = categories();
		GridView grid = (GridView) categories.findViewById(R.id.gridView1);
		assertEquals(4, grid.getChildCount());
		assertEquals("Flirty", ((TextView) grid.getChildAt(1).findViewById(R.id.tli_tv_name)).getText());

		Intent next = tapRow(categories, 1);
		assertEquals(list_img.class.getName(), next.getComponent().getClassName());
		SharedPreferences shre = PreferenceManager.getDefaultSharedPreferences(categories);
		// Position 1 is stored as 2 because the ids are 1-based.
		assertEquals(2, shre.getInt("pos", 0));
		assertEquals("Flirty", shre.getString("txt_name", ""));
	}
}
