/*
 * Robolectric tests for BrivalioChannelActivity that build the activity through the Robolectric
 * lifecycle, or drive it directly against a host activity, and check its observable effects. They
 * cover start-up with and without the bundle flag, layout placement, result toasts, id mapping and
 * the notification-service return value.
 */
package brivalio.library;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BrivalioChannelActivityTest {

	/**
	 * Passes the bundle to create as saved instance state, so each test controls what onCreate
	 * sees.
	 */
	private BrivalioChannelActivity start(Bundle b) {
		return Robolectric.buildActivity(BrivalioChannelActivity.class).create(b).get();
	}

	@Test
	public void startsWithoutFlag() {
		assertFalse(start(null).isFinishing());
		assertFalse(start(new Bundle()).isFinishing());
	}

	@Test
	public void showsLayoutInOtherActivity() {
		Activity host = Robolectric.buildActivity(Activity.class).create().get();
		BrivalioChannelActivity channel = new BrivalioChannelActivity();
		channel.setActivity(host);
		Bundle b = new Bundle();
		b.putBoolean("KEY_START_FROM_OTHER_ACTIVITY", true);
		// Called directly rather than through Robolectric, so the layout is expected in the host's
		// content view set by setActivity.
		channel.onCreate(b);
		assertTrue(((ViewGroup) host.findViewById(android.R.id.content)).getChildAt(0) instanceof LinearLayout);
	}

	@Test
	public void toastsOkResultOnly() {
		BrivalioChannelActivity a = start(null);
		Intent request = new Intent();
		a.startActivityForResult(request, 1);
		// Code and userid are joined with a colon: code 0 and userid abc give "0:abc".
		shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("code", 0).putExtra("userid", "abc"));
		assertEquals("0:abc", ShadowToast.getTextOfLatestToast());
		shadowOf(a).receiveResult(request, Activity.RESULT_CANCELED, null);
		// The count stays at one, so a canceled result must show no toast.
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void mapsChannelIds() {
		BrivalioChannelActivity a = start(null);
		assertEquals("990", a.getChanleId("519"));
		assertEquals("997", a.getChanleId("1"));
		// The leading space makes number parsing fail, so the id is not trimmed first.
		assertThrows(NumberFormatException.class, () -> a.getChanleId(" 7"));
	}

	@Test
	public void notificationServiceStarts() {
		// Checks only the returned flag.
		assertTrue(start(null).startNotificationService(1L, 2, 3));
	}
}
