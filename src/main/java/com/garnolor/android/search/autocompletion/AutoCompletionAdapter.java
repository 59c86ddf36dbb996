/*
 * An autocompletion dropdown adapter for destinations: its filter fetches results for the typed
 * text through the AutoCompletionFetcher, reorders them so bundled top destinations come first,
 * and publishes them into the list, after which bindTitle bolds the typed text inside each title.
 * The bundled top destinations come from three parallel resource arrays read in the constructor,
 * and findTopDestination can add one of them even when the fetcher did not return it. searchText
 * is written by the filter and read by bindTitle, so titles are highlighted with the most recent
 * filtered text.
 */
package com.garnolor.android.search.autocompletion;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.widget.Filter;
import android.widget.Filterable;

import com.garnolor.android.common.model.autocompletion.AutoCompletionLocation;
import com.garnolor.android.common.model.autocompletion.AutoCompletionResult;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.search.location.DestinationArrayAdapter;
import com.garnolor.android.search.location.DestinationMappingHelper;
import com.garnolor.android.search.location.DestinationViewHolder;
import com.garnolor.enterprise.R;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class AutoCompletionAdapter extends DestinationArrayAdapter<AutoCompletionResult> implements Filterable {
   public AutoCompletionFetcher connection;
   public boolean includeHotels;
   public String previousQuery;
   public String searchText;
   /**
    * Parallel arrays: index i in the ids, names and ISO3 country arrays describes the same
    * destination, so the three resource arrays must have the same length and order.
    */
   public final String[] topDestIso3Countries;
   public final int[] topDestLocationIds;
   public final String[] topDestNames;

   public AutoCompletionAdapter(Context context, DestinationMappingHelper destinationMappingHelper, AutoCompletionFetcher connection, boolean includeHotels) {
      super(context, new LinkedList(), destinationMappingHelper);
      this.connection = connection;
      this.includeHotels = includeHotels;
      this.topDestLocationIds = context.getResources().getIntArray(R.array.topDestLocationIds);
      this.topDestNames = context.getResources().getStringArray(R.array.topDestNames);
      this.topDestIso3Countries = context.getResources().getStringArray(R.array.topDestIso3Countries);
   }

   // Returns the first bundled top destination whose name contains the query, or null.
   public final AutoCompletionLocation findTopDestination(String query) {
      // Matching is a case-insensitive substring test with the US locale, so a query of "ar"
      // matches any name containing "ar" or "Ar"; the first match in array order wins.
      query = query.toLowerCase(Locale.US);
      int index = 0;

      AutoCompletionLocation location;
      while(true) {
         if(index < this.topDestNames.length) {
            if(!this.topDestNames[index].toLowerCase(Locale.US).contains(query)) {
               ++index;
               continue;
            }

            location = new AutoCompletionLocation();
            location.setLocationName(this.topDestNames[index]);
            location.setLocationId(this.topDestLocationIds[index]);
            location.setIso3Country(this.topDestIso3Countries[index]);
            location.setCategory("LOC");
            break;
         }

         location = null;
         break;
      }

      return location;
   }

   @Override
   public void bindTitle(AutoCompletionResult result, DestinationViewHolder viewHolder) {
      String name = this.getDestinationMappingHelper().getDestinationName(result);
      SpannableStringBuilder builder = new SpannableStringBuilder(name);
      if(!CommonUtils.isEmptyText(this.searchText) && !CommonUtils.isEmptyText(name)) {
         Locale locale = Locale.US;
         // The trimmed search text is located case-insensitively and its first occurrence is
         // bolded; style 1 is Typeface.BOLD and 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. For the
         // name "New York" and search "york", start is 4 and the bold span covers 4 to 8.
         int start = name.toLowerCase(locale).indexOf(this.searchText.toLowerCase(locale));
         if(start >= 0) {
            builder.setSpan(new StyleSpan(1), start, this.searchText.length() + start, 33);
         }
      }

      viewHolder.getTitleView().setText(builder);
   }

   @Override
   public Filter getFilter() {
      return new AutoCompletionAdapter.AutoCompletionFilter();
   }

   public class AutoCompletionFilter extends Filter {
      /**
       * Under android.widget.Filter this runs off the UI thread; a null constraint, or one equal
       * to previousQuery, returns count 0, which publishResults treats as no data.
       */
      @Override
      public Filter.FilterResults performFiltering(CharSequence constraint) {
         LinkedList<AutoCompletionResult> sortedResults = new LinkedList<>();
         FilterResults filterResults = new FilterResults();
         if(constraint != null && !constraint.equals(AutoCompletionAdapter.this.previousQuery)) {
            AutoCompletionAdapter.this.searchText = constraint.toString().trim();
            List<AutoCompletionResult> results = AutoCompletionAdapter.this.connection.fetchAutoCompletion(constraint.toString(), AutoCompletionAdapter.this.includeHotels);
            // findTopDestination gets the untrimmed text, while searchText above holds the trimmed
            // one.
            AutoCompletionLocation topDestination = AutoCompletionAdapter.this.findTopDestination(constraint.toString());
            Iterator<AutoCompletionResult> iterator = results.iterator();
            boolean topDestinationListed = false;

            while(iterator.hasNext()) {
               AutoCompletionResult result = iterator.next();
               if(result instanceof AutoCompletionLocation) {
                  AutoCompletionLocation location = (AutoCompletionLocation)result;
                  int[] topDestIds = AutoCompletionAdapter.this.topDestLocationIds;
                  int count = topDestIds.length;
                  int index = 0;
                  boolean isTopDestination;

                  // Top destinations (without POI) are moved to the front of the list.
                  while(true) {
                     if(index < count) {
                        if(CommonUtils.objectsEqual(location.getLocationId(), topDestIds[index]) && CommonUtils.objectsEqual(location.getPoiId(), 0)) {
                           // Because each match is added at the front, several top destinations
                           // end up in reverse of their fetched order: fetched [A top, B, C top]
                           // becomes [C, A, B].
                           sortedResults.addFirst(location);
                           isTopDestination = true;
                           break;
                        }

                        ++index;
                     } else {
                        isTopDestination = false;
                        break;
                     }
                  }

                  // Notes that the name-matched bundled destination already came back from the
                  // fetcher as a plain location with POI id 0, so it is not added a second time
                  // below.
                  if(topDestination != null && CommonUtils.objectsEqual(location.getLocationId(), topDestination.getLocationId()) && CommonUtils.objectsEqual(location.getPoiId(), 0)) {
                     topDestinationListed = true;
                  }

                  if(!isTopDestination) {
                     sortedResults.addLast(location);
                  }
               } else {
                  // Results that are not locations, such as hotels, keep their fetched order among
                  // the non-top items at the back.
                  sortedResults.addLast(result);
               }
            }

            // The bundled match goes ahead of everything: [C, A, B] becomes [T, C, A, B] when T
            // was not among the fetched results.
            if(topDestination != null && !topDestinationListed) {
               sortedResults.addFirst(topDestination);
            }

            filterResults.values = sortedResults;
            filterResults.count = sortedResults.size();
         }

         return filterResults;
      }

      @Override
      public void publishResults(CharSequence constraint, FilterResults filterResults) {
         // An empty result keeps the old items and only invalidates the list; otherwise the items
         // are replaced as a whole and observers are notified.
         if(filterResults != null && filterResults.count > 0) {
            AutoCompletionAdapter.this.clear();
            AutoCompletionAdapter.this.addAll((List)filterResults.values);
            AutoCompletionAdapter.this.notifyDataSetChanged();
         } else {
            AutoCompletionAdapter.this.notifyDataSetInvalidated();
         }

      }
   }
}
