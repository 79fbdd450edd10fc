/*
 * Cuts a page of ids out of a result set: the window from index up to index+width is copied,
 * clipped at the end of the array. DataRef lists are first mapped to ids, and the page is wrapped
 * in a PageRef.
 */
package net.pellenor.support;

import java.util.ArrayList;
import java.util.List;

import net.pellenor.sys.DataRef;
import net.pellenor.sys.PageRef;

public final class Paging
{
   private Paging() {}

   public static Long[] findSetToPageIds
      (Object[] findSet, int index, int width)
   {
      List<Long> ids = new ArrayList<Long>();

      // For 10 elements, index 8 and width 5, last becomes 10, so elements 8 and 9 are returned;
      // an index past the end gives an empty array.
      int last = index + width;
      if (last > findSet.length)
      {
         last = findSet.length;
      }

      for (int i=index; i<last; i++)
      {
         // Each element in the window must be a Long, or the cast throws ClassCastException.
         ids.add((Long) findSet[i]);
      }

      return ids.toArray(new Long[ids.size()]);
   }

   // Convert a list of DataRef's into the ids of the requested page
   private static Long[] dataRefsToIds(List<DataRef> dataRefs, int index, int width)
   {
      List<Long> ids = new ArrayList<Long>();
      for (DataRef dataRef: dataRefs)
      {
         ids.add(dataRef.getId());
      }

      return Paging.findSetToPageIds(ids.toArray(new Object[ids.size()]), index, width);
   }

   public static PageRef dataRefsToPageRef(List<DataRef> dataRefs, int index, int width)
   {
      return new PageRef(dataRefsToIds(dataRefs, index, width));
   }
}
