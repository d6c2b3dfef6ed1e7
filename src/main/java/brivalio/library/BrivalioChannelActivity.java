/*
 * An Android activity that, when the saved state flags a start from another activity, sets a
 * layout on an activity passed in earlier through setActivity, and otherwise runs the standard
 * creation. On a successful result it shows the returned code and user id in a toast, and it maps
 * numeric channel ids to short channel codes.
 */
package brivalio.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.Toast;

public class BrivalioChannelActivity extends Activity {

	/**
	 * Set only by setActivity, and onCreate reads it when the saved flag is true, so setActivity
	 * must be called before that path.
	 */
	private Activity otherActivity;
	private static final String TAG = "BRIVALIO_CHANNEL";
	Context ctx;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Stays false when there is no saved state or the key is absent, and only then does
		// super.onCreate run.
		boolean startfromotheractivity = false;

		if(savedInstanceState!=null)
		{
			startfromotheractivity = savedInstanceState.getBoolean("KEY_START_FROM_OTHER_ACTIVITY", false);
			if(startfromotheractivity)
			{
				LinearLayout ll =  new LinearLayout(otherActivity);
				ll.setOrientation(LinearLayout.VERTICAL);
				otherActivity.setContentView(R.layout.test);
			}
		}
		if(!startfromotheractivity)
			super.onCreate(savedInstanceState);
	}
	

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK is handled. For example, code 3 and userid "u1" show the toast "3:u1".
		switch (resultCode) {
		case RESULT_OK:
			Bundle b = data.getExtras();
			int code = b.getInt("code");
			String userid = b.getString("userid");
			Toast.makeText(this, code+":"+userid, Toast.LENGTH_SHORT).show();
			break;

		}
	}
 
	public void setActivity(Activity activity)
	{
		Log.d(TAG, "setActivity..."+activity);
		 this.otherActivity = activity;
	}

	// Maps a channel id to its short channel code; unknown ids map to "997".
	public String getChanleId(String ChanleId)
	{
		String s = "";
		// Integer.valueOf throws NumberFormatException for non-numeric input such as "abc". For
		// example, "518" falls through to "990".
		switch (Integer.valueOf(ChanleId)) {
		case 202:
			s="990";
	        break;
		case 518:
		case 519:
		case 520:
			s="990";
			break;
		case 545:
			s="984";
			break;
		case 7:
			s="999";
			break;
		case 8:
			s="998";
			break;
		case 63:
			s="987";
			break;
		
		case 89:
			s="994";
			break;
		case 156:
			s="992";
			break;
		case 160:
			s="995";
			break;
		case 161:
			s="993";
			break;
		case 168:
			s="996";
			break;
		
		case 345:
			s="889";
			break;
		case 387:
			s="989";
			break;
		case 400:
			s="988";
			break;
		case 16:
			s="991";
			break;
		case 547:
			s="986";
			break;
		case 546:
		case 562:
		case 563:
		case 564:
		case 565:
		case 566:
		case 567:
		case 568:
		case 569:
		case 570:
		
			s = "985";
			break;
		default:
			s="997";
			break;
		}
		return s;
	}
	
	public Boolean startNotificationService(Long cpid ,Integer gameseq ,Integer channelid)
	{
		// Returns true for any arguments and does not use them.
		return true;
	}
}
