/*
 * Implements each ordering in one switch: ad units by index or rank, registry and resource entries
 * by rank then name, grouped, scored, timed and layout items, track-selection lists, and files by
 * modification time. Several cases hand both arguments to static compare helpers on other classes.
 * Case 17 builds further SortComparator instances (types 19 to 24) to pick each list's best track
 * before comparing. Every case casts both arguments to the type it expects, so passing other
 * types, or the wrong type code, throws ClassCastException.
 */
package app.ads2;

import com.applovin.exoplayer2.v_2;

import ordering.CompareChain;
import ordering.Order;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import grouping.GroupOrder;
import grouping.GroupedItem;


import layout.LayoutItem;

import media.MediaCandidate;

import ranking.RankedResource;

import registry.RegisteredItem;

import scoring.ScoredItem;

import selection.RankedTrack;
import selection.SelectionManager;
import selection.TrackInfo;
import selection.TrackScore;

import timing.TimedEvent;
import timing.TimedGroup;

// One comparator class for many orderings; the type passed in picks which one compare() uses.
public final class SortComparator implements Comparator {
    /**
     * Fixed at construction and selects the switch case; a value with no case of its own, such as
     * 7, falls to the File ordering in default.
     */
    public final int type;

    public SortComparator(int type) {
        this.type = type;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        switch (type) {
            case 0: {
                banner.BannerAdUnit first = (banner.BannerAdUnit) left;
                banner.BannerAdUnit second = (banner.BannerAdUnit) right;
                // signum clamps the difference to -1, 0 or 1, so indexes 3 and 7 give -1 rather
                // than -4.
                return Integer.signum(first.index - second.index);
            }
            case 1: {
                interstitial.InterstitialAdUnit first = (interstitial.InterstitialAdUnit) left;
                interstitial.InterstitialAdUnit second = (interstitial.InterstitialAdUnit) right;
                return Integer.signum(first.rank - second.rank);
            }
            case 2: {
                nativead.NativeAdUnit first = (nativead.NativeAdUnit) left;
                nativead.NativeAdUnit second = (nativead.NativeAdUnit) right;
                return Integer.signum(first.index - second.index);
            }
            case 3:
                // Cases 3 to 6 only cast and delegate; 5 and 6 both take Integers but call
                // different helpers of the same class.
                return com.applovin.exoplayer2.g.f.c.a_2.b((com.applovin.exoplayer2.g.f.c.a_2) left,
                        (com.applovin.exoplayer2.g.f.c.a_2) right);
            case 4:
                return com.applovin.exoplayer2.j.b_2.a((v_2) left, (v_2) right);
            case 5:
                return com.applovin.exoplayer2.j.c.d((Integer) left, (Integer) right);
            case 6:
                return com.applovin.exoplayer2.j.c.c((Integer) left, (Integer) right);
            case 8: {
                RegisteredItem first = (RegisteredItem) left;
                RegisteredItem second = (RegisteredItem) right;
                // Ascending priority, with ties broken by the keys' natural order, so priority 2
                // with key "a" comes before priority 2 with key "b".
                int compare = Integer.compare(first.priority, second.priority);
                return compare == 0 ? first.key.compareTo(second.key) : compare;
            }
            case 9: {
                GroupedItem first = (GroupedItem) left;
                GroupedItem second = (GroupedItem) right;
                // The items' own fields play no part; only their groups' ordinals decide, through
                // GroupOrder.compareOrdinals.
                return GroupOrder.compareOrdinals(first.group.ordinal, second.group.ordinal);
            }
            case 10: {
                ScoredItem first = (ScoredItem) left;
                ScoredItem second = (ScoredItem) right;
                // Arguments are swapped, so higher scores come first: 90 sorts before 40.
                return Integer.compare(second.score, first.score);
            }
            case 11: {
                TimedGroup first = (TimedGroup) left;
                TimedGroup second = (TimedGroup) right;
                return Integer.compare(first.range.start, second.range.start);
            }
            case 12: {
                TimedEvent first = (TimedEvent) left;
                TimedEvent second = (TimedEvent) right;
                // Ascending timestamp; Long.compare gives the sign without subtracting the two
                // longs.
                return Long.compare(first.timestamp, second.timestamp);
            }
            case 13: {
                MediaCandidate first = (MediaCandidate) left;
                // Right weight minus left weight, so heavier candidates sort first: left 5 and
                // right 2 give 2 - 5 = -3, putting 5 first.
                return ((MediaCandidate) right).weight - first.weight;
            }
            case 14: {
                List first = (List) left;
                List second = (List) right;
                // Each argument is a List and only its first TrackInfo is compared, so an empty
                // list makes get(0) throw.
                return ((TrackInfo) first.get(0)).compareWith((TrackInfo) second.get(0));
            }
            case 15: {
                // -1 sorts before every other value; the rest sort ascending.
                Integer first = (Integer) left;
                Integer second = (Integer) right;
                Order order = SelectionManager.defaultOrder;
                int result;
                // Traced: -1 against 4 gives -1, 4 against -1 gives 1, -1 against -1 gives 0, and
                // 3 against 7 gives 3 - 7 = -4.
                if (first.intValue() == -1) {
                    result = second.intValue() != -1 ? -1 : 0;
                } else {
                    result = second.intValue() == -1 ? 1 : first.intValue() - second.intValue();
                }
                return result;
            }
            case 16: {
                Integer first = (Integer) left;
                Integer second = (Integer) right;
                Order order = SelectionManager.defaultOrder;
                return 0;
            }
            case 17: {
                List first = (List) left;
                List second = (List) right;
                // Each list's best track is chosen by the primary rule (types 19 and 20), then the
                // lists are compared by those best tracks, then by size, then by their best tracks
                // under the secondary rule (types 22 to 24); an empty list makes Collections.max
                // throw NoSuchElementException.
                RankedTrack firstBest = (RankedTrack) Collections.max(first, new SortComparator(19));
                RankedTrack secondBest = (RankedTrack) Collections.max(second, new SortComparator(20));
                return CompareChain.start(new SortComparator(21).compare(firstBest, secondBest)).compareInts(first.size(), second.size()).compareUsing((RankedTrack) Collections.max(first, new SortComparator(22)), (RankedTrack) Collections.max(second, new SortComparator(23)), new SortComparator(24)).result();
            }
            case 18: {
                List first = (List) left;
                List second = (List) right;
                // Collections.max with no comparator uses natural order, so TrackScore elements
                // must be Comparable and both lists non-empty.
                return ((TrackScore) Collections.max(first)).compareWith((TrackScore) Collections.max(second));
            }
            case 19:
                // Types 19, 20 and 21 all apply the same primary ordering.
                return RankedTrack.comparePrimary((RankedTrack) left, (RankedTrack) right);
            case 20:
                return RankedTrack.comparePrimary((RankedTrack) left, (RankedTrack) right);
            case 21:
                return RankedTrack.comparePrimary((RankedTrack) left, (RankedTrack) right);
            case 22:
                // Types 22, 23 and 24 all apply the same secondary ordering.
                return RankedTrack.compareSecondary((RankedTrack) left, (RankedTrack) right);
            case 23:
                return RankedTrack.compareSecondary((RankedTrack) left, (RankedTrack) right);
            case 24:
                return RankedTrack.compareSecondary((RankedTrack) left, (RankedTrack) right);
            case 25: {
                RankedResource first = (RankedResource) left;
                RankedResource second = (RankedResource) right;
                // Higher secondaryRank first, then name ascending, then variant ascending; the
                // assignment inside the condition stores the name result, so variant is compared
                // only when both earlier steps tie.
                int compare = Integer.compare(second.secondaryRank, first.secondaryRank);
                if (compare == 0 && (compare = first.name.compareTo(second.name)) == 0) {
                    compare = first.variant.compareTo(second.variant);
                }
                return compare;
            }
            case 26: {
                RankedResource first = (RankedResource) left;
                RankedResource second = (RankedResource) right;
                // Every step is reversed: higher primaryRank first, then name and variant
                // descending, so with equal ranks "b".compareTo("a") > 0 puts "b" before "a".
                int compare = Integer.compare(second.primaryRank, first.primaryRank);
                if (compare == 0) {
                    int nameCompare = second.name.compareTo(first.name);
                    compare = nameCompare == 0 ? second.variant.compareTo(first.variant) : nameCompare;
                }
                return compare;
            }
            case 27: {
                LayoutItem first = (LayoutItem) left;
                LayoutItem second = (LayoutItem) right;
                // Raw difference, not clamped as in case 0, so indexes 2 and 9 give -7.
                return first.index - second.index;
            }
            case 28: {
                LayoutItem first = (LayoutItem) left;
                LayoutItem second = (LayoutItem) right;
                // Ascending weight; Float.compare puts NaN after every other value and -0.0 before
                // 0.0.
                return Float.compare(first.weight, second.weight);
            }
            default: {
                // Most recently modified file first.
                File first = (File) left;
                // The swapped arguments put the newest first; File.lastModified returns 0 for a
                // file that does not exist, so such files sort last.
                return Long.compare(((File) right).lastModified(), first.lastModified());
            }
        }
    }
}
