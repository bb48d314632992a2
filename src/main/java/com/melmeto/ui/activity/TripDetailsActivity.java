/*
 * Shows every trip of one calendar month as swipeable pages. onCreate reads the selected trip's
 * start time from the intent, queries the trips content provider for the month containing it, maps
 * the rows to trip models and feeds that list to a fragment pager whose current page sets the
 * toolbar title. The same list is then scanned so the pager opens on the trip whose start time
 * matches exactly.
 */
package com.melmeto.ui.activity;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import butterknife.InjectView;

import com.melmeto.R;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.dagger.module.TripDetailsModule;
import com.melmeto.ui.fragment.MetroID;
import com.melmeto.lib.service.TripService;
import com.melmeto.provider.TripsContentProvider;
import com.melmeto.response.TripMonthResponse;
import com.melmeto.ui.fragment.TripDetailsFragmentBuilder;
import com.melmeto.util.DateUtils;
import com.melmeto.widget.MetroToolbar;

import dagger.ObjectGraph;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nl.qbusict.cupboard.CupboardFactory;
import nl.qbusict.cupboard.QueryResultIterable;

import org.joda.time.DateTime;

public class TripDetailsActivity extends ButteredFragmentActivity {
	public static final int ID = MetroID.TRIP_DETAILS_ACTIVITY;
	@InjectView(R.id.toolbar)
	MetroToolbar toolbar;

	@InjectView(R.id.fragment_content)
	ViewPager viewPager;

	@Inject
	TripService tripService;

	long tripStartTime;

	ObjectGraph objectGraph;

	List<TripMonthResponse.MonthModel.TripModel> trips;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Clearing the saved state before super.onCreate discards restored fragment and pager
		// state, so each creation rebuilds the pages from a fresh query.
		if (savedInstanceState != null) {
			savedInstanceState.clear();
		}

		super.onCreate(savedInstanceState);

		ActivityCompat.postponeEnterTransition(this);
		setContentView(R.layout.activity_trip_details);

		objectGraph = getActivityGraph().plus(new TripDetailsModule());
		objectGraph.inject(this);

		// With no TRIP_TIME_KEY extra the current time is used, so the current month is shown, and
		// unless a trip starts at that exact millisecond the pager stays on page 0.
		tripStartTime = getIntent().getLongExtra("TRIP_TIME_KEY", DateTime.now().getMillis());

		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_sys_down_chevron_white);
		toolbar.setNavigationOnClickListener(view -> onBackPressed());

		viewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.trip_details_pager_margin));
		viewPager.setPageMarginDrawable(R.drawable.divider_trips_pager);

		// setStatusBarColor exists only from API 21, hence the version check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.slate_dark));
		}

		// get monthly trips from ContentProvider to show in pager
		trips = getTripsFromContentProvider();
		viewPager.setAdapter(new TripsPagerAdapter(this, trips, getSupportFragmentManager(), toolbar));

		setPagerToSelectedPage(trips);
	}

	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(android.R.anim.fade_in, R.anim.slide_down);
	}

	/**
	 * Linear search on exact millisecond equality; the first match wins, and with no match or an
	 * empty list the pager keeps its first page.
	 */
	void setPagerToSelectedPage(List<TripMonthResponse.MonthModel.TripModel> trips) {
		for (int i = 0; i < trips.size(); i++) {
			if (trips.get(i).startTime.getMillis() == tripStartTime) {
				viewPager.setCurrentItem(i);
				break;
			}
		}
	}

	protected ArrayList<TripMonthResponse.MonthModel.TripModel> getTripsFromContentProvider() {
		// The first and last dates of tripStartTime's month, as epoch-millisecond strings, are
		// passed in that order as the two selection arguments.
		String[] dates = {String.valueOf(DateUtils.getFirstDateOfMonth(new DateTime(tripStartTime)).getMillis()),
				String.valueOf(DateUtils.getLastDateOfMonth(new DateTime(tripStartTime)).getMillis())};
		Cursor cursor = getContentResolver().query(
				TripsContentProvider.TRIPS_CONTENT_URI,
				null, TripsContentProvider.WHOLE_MONTH_TRIPS_SELECTION_FORMAT,
				dates, null);
		// Cupboard maps each cursor row to a TripModel as the loop iterates.
		QueryResultIterable<TripMonthResponse.MonthModel.TripModel> itr = CupboardFactory.cupboard().withCursor(cursor).iterate(TripMonthResponse.MonthModel.TripModel.class);
		ArrayList<TripMonthResponse.MonthModel.TripModel> trips = new ArrayList<>();
		try {
			for (TripMonthResponse.MonthModel.TripModel trip : itr) {
				trips.add(trip);
			}
		} finally {
			// Closing in finally releases the cursor even if iteration throws.
			itr.close();
		}

		return trips;
	}

	@Override
	public void onLogoutReceived() {
		finish();
	}

	/**
	 * Adapter over the fixed trip list; FragmentStatePagerAdapter keeps only saved state for pages
	 * that move off-screen, not the fragments themselves.
	 */
	private static class TripsPagerAdapter extends FragmentStatePagerAdapter {
		List<TripMonthResponse.MonthModel.TripModel> trips;
		MetroToolbar toolbar;
		Context context;

		public TripsPagerAdapter(Context context, List<TripMonthResponse.MonthModel.TripModel> trips, FragmentManager fm, MetroToolbar toolbar) {
			super(fm);
			this.trips = trips;
			this.toolbar = toolbar;
			this.context = context;
		}

		@Override
		public int getCount() {
			return trips.size();
		}

		@Override
		public Fragment getItem(int i) {
			return TripDetailsFragmentBuilder.newTripDetailsFragment(trips.get(i));
		}

		@Override
		public void setPrimaryItem(ViewGroup container, int position, Object object) {
			super.setPrimaryItem(container, position, object);

			toolbar.setTitleNormalCase(context.getString(R.string.trip_details_title_format,
					DateUtils.MONTH_DATE.print(trips.get(position).startTime)));
		}
	}
}
