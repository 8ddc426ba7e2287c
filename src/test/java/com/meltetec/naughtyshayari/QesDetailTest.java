/*
 * Tests qes_detail, a pager over the chosen category's messages, opened from a row of the Flirty
 * grid. The tests cover the starting page and counter, the arrow buttons and a direct page change.
 * They also cover share, clipboard copy, direct send to a messaging app with a toast when it is
 * missing, back, the ad load on the seventh page, and convertStreamToString.
 */
package com.meltetec.naughtyshayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class QesDetailTest {

	/**
	 * Appended to every message that is shared, copied or sent, so each expected text is the
	 * message plus this footer.
	 */
	static final String FOOTER = "\n--------------------\nShared via\nhttps://share.example/app";

	/** From the launcher: Categories, Flirty, then the message at this row. */
	static qes_detail openMessage(int row) {
		// The row index is stored as pos_viewpager, so the pager opens at that item.
		Intent sent = MainActivityTest.tapRow(MainActivityTest.openCategory(1), row);
		return Robolectric.buildActivity(qes_detail.class, sent).setup().get();
	}

	static void click(qes_detail pager, int id) {
		pager.findViewById(id).performClick();
		// Runs work posted during the click, such as the callback that InterstitialAd.loadAd posts
		// to the main looper, before the test reads any state.
		ShadowLooper.idleMainLooper();
	}

	static String count(qes_detail pager) {
		return ((TextView) pager.findViewById(R.id.tv_count)).getText().toString();
	}

	/** The text of the current page, where the pager scrolls to. */
	static String shown(qes_detail pager) {
		// The pager holds several laid-out pages, not only the visible one. Item n sits at n times
		// the pager width, so with a width of 480 item 2 starts at 960.
		for (int i = 0; i < pager.myPager.getChildCount(); i++) {
			TextView page = (TextView) pager.myPager.getChildAt(i);
			if (page.getLeft() == pager.myPager.getCurrentItem() * pager.myPager.getWidth())
				return page.getText().toString();
		}
		// Reached when no laid-out page starts at the current item's offset.
		return null;
	}

	@Test
	public void opensAtTheTappedMessageAndMovesAPage() {
		qes_detail pager = openMessage(2);
		assertEquals(2, pager.myPager.getCurrentItem());
		// The counter is 1-based: item 2 shows "3 of 8", and 8 is the number of Flirty messages.
		assertEquals("3 of 8", count(pager));
		assertEquals("Flirty", pager.tv_title1.getText().toString());
		assertEquals("Your lipstick left a little trace,\nmy coffee cup is in disgrace.", shown(pager));

		click(pager, R.id.img_right);
		assertEquals(3, pager.myPager.getCurrentItem());
		assertEquals("4 of 8", count(pager));
		assertEquals("Do not look at me that way,\nor I will never get through the day.", shown(pager));
		click(pager, R.id.img_left);
		assertEquals(2, pager.myPager.getCurrentItem());
		assertEquals("3 of 8", count(pager));
		// Changing the page directly also updates the counter, so the counter follows page changes
		// and not only arrow clicks.
		pager.myPager.setCurrentItem(6);
		assertEquals("7 of 8", count(pager));
	}

	@Test
	public void leftArrowStopsAtTheFirstPage() {
		qes_detail pager = openMessage(0);
		// At item 0 the left arrow leaves the page and the counter unchanged.
		click(pager, R.id.img_left);
		assertEquals(0, pager.myPager.getCurrentItem());
		assertEquals("1 of 8", count(pager));
	}

	@Test
	public void shareSendsTheMessageWithTheFooter() {
		// btn_next shares the message through a chooser titled "Text".
		Intent send = MainTest.chosen(MainTest.click(openMessage(0), R.id.btn_next), "Text");
		assertEquals(ListImgTest.NEWEST_FLIRTY + FOOTER, send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void copyPutsTheMessageOnTheClipboard() {
		qes_detail pager = openMessage(0);
		// btn_pre copies the message and shows a toast.
		click(pager, R.id.btn_pre);
		ClipboardManager clipboard = (ClipboardManager) pager.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(ListImgTest.NEWEST_FLIRTY + FOOTER,
				clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Copied To ClipBoard", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void whatsappGetsTheMessageOrAToastWhenMissing() {
		qes_detail pager = openMessage(0);
		Intent send = MainTest.click(pager, R.id.img_whts);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("com.whatsapp", send.getPackage());
		assertEquals(ListImgTest.NEWEST_FLIRTY + FOOTER, send.getStringExtra(Intent.EXTRA_TEXT));

		// With this set, starting an intent that no activity matches throws
		// ActivityNotFoundException. The screen then records no start and shows a toast.
		shadowOf(pager.getApplication()).checkActivities(true);
		click(pager, R.id.img_whts);
		assertNull(shadowOf(pager).getNextStartedActivity());
		assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backLeavesThePager() {
		qes_detail pager = openMessage(0);
		pager.findViewById(R.id.img_back1).performClick();
		assertTrue(pager.isFinishing());
	}

	/**
	 * The ad listener logs "Received ad" under the tag "OK". Finding that entry tells whether an
	 * ad arrived during this test.
	 */
	static boolean adReceived() {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OK"))
			if (item.msg.equals("Received ad"))
				return true;
		return false;
	}

	@Test
	public void adIsAskedForOnTheSeventhPageOnly() {
		// Starts at item 4 ("5 of 8"). One step right reaches the sixth page with no ad, and a
		// second reaches the seventh, where an ad arrives.
		qes_detail pager = openMessage(4);
		click(pager, R.id.img_right);
		assertEquals("6 of 8", count(pager));
		assertFalse(adReceived());
		click(pager, R.id.img_right);
		assertEquals("7 of 8", count(pager));
		assertTrue(adReceived());
	}

	@Test
	public void convertStreamToStringReadsAllAsUtf8AndCloses() throws IOException {
		StringBuilder text = new StringBuilder();
		// Each word is 3 three-byte characters plus a space, 10 bytes, so 1000 words give 10000
		// bytes. Reading all of it therefore takes more than one small read, and multi-byte
		// characters can straddle the read boundaries.
		for (int i = 0; i < 1000; i++)
			text.append("दिल ");
		// A one-element array lets the anonymous subclass set the flag, because a captured local
		// must be effectively final.
		final boolean[] closed = { false };
		ByteArrayInputStream in = new ByteArrayInputStream(text.toString().getBytes(StandardCharsets.UTF_8)) {
			@Override
			public void close() {
				closed[0] = true;
			}
		};
		assertEquals(text.toString(), qes_detail.convertStreamToString(in));
		assertTrue(closed[0]);
	}
}
