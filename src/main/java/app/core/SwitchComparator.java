/*
 * Single Comparator class whose kind, fixed at construction, picks one of several unrelated
 * orderings. Kinds 0, 1, 4, 5 and 7, and every kind outside 0 to 7, delegate to static compare
 * methods elsewhere, while kinds 2, 3 and 6 compare inline. Each branch casts its arguments, so
 * objects of the wrong type throw ClassCastException.
 */
package app.core;

import com.google.common.collect.Ordering;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.Comparator;

public final class SwitchComparator implements Comparator {
	public final int kind;
	public SwitchComparator(final int kind) {
		this.kind = kind;
	}

	@Override
	public final int compare(final Object a, final Object b) {
		switch (this.kind) {
		case 0:
			return com.applovin.exoplayer2.g.f.c.a.c((com.applovin.exoplayer2.g.f.c.a) a,
					(com.applovin.exoplayer2.g.f.c.a) b);
		case 1:
			return com.applovin.exoplayer2.j.b.b((com.applovin.exoplayer2.v) a, (com.applovin.exoplayer2.v) b);
		case 2: {
			final SortableEntry a2 = (SortableEntry) a;
			final SortableEntry b2 = (SortableEntry) b;
			// Sorts ascending by sortKey; Long.compare gives the sign directly, with no
			// subtraction that could overflow.
			return Long.compare(a2.sortKey, b2.sortKey);
		}
		case 3: {
			// -1 ranks below every other value, two -1 values are equal
			final int n = (int) a;
			final int n2 = (int) b;
			final Ordering ordering = TrackOrdering.INTEGER_ORDERING;
			int n3;
			if (n == -1) {
				if (n2 == -1) {
					n3 = 0;
				} else {
					n3 = -1;
				}
			} else if (n2 == -1) {
				n3 = 1;
			} else {
				// Neither value is -1, so the sign of the difference decides; compare(7, 3)
				// returns 4.
				n3 = n - n2;
			}
			return n3;
		}
		case 5:
			return TrackOrdering.TrackInfo.compareByQuality((TrackOrdering.TrackInfo) a, (TrackOrdering.TrackInfo) b);
		case 4:
			return TrackOrdering.TrackInfo.compareByPreference((TrackOrdering.TrackInfo) a, (TrackOrdering.TrackInfo) b);
		case 6: {
			final com.google.android.exoplayer2.ui.b.b_2 h = (com.google.android.exoplayer2.ui.b.b_2) a;
			final com.google.android.exoplayer2.ui.b.b_2 h2 = (com.google.android.exoplayer2.ui.b.b_2) b;
			// The arguments are swapped in every comparison, so this sorts in descending order.
			// The larger a_11 comes first, and ties fall back to a_12 and then b_4, both also
			// descending.
			int n4 = Integer.compare(h2.a_11, h.a_11);
			if (n4 == 0) {
				n4 = h2.a_12.compareTo(h.a_12);
				if (n4 == 0) {
					n4 = h2.b_4.compareTo(h.b_4);
				}
			}
			return n4;
		}
		case 7:
			return CrashlyticsReportPersistence.a((File)a, (File)b);
		// Any kind not matched above, including negative ones, lands here.
		default:
			return com.my.target.s8.a((com.my.target.t6) a, (com.my.target.t6) b);
		}
	}

	}
