/*
 * Process-wide registry of Dialog objects held in one static list shared by every caller. track
 * appends, untrack removes, and isAnyShowing scans the list for a dialog currently on screen.
 */
package unnamed;

import android.app.Dialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class DialogTracker {
   @NotNull
   public static final DialogTracker INSTANCE = new DialogTracker();
   @NotNull
   public static final List<Dialog> dialogs = new ArrayList<>();

   public final void track(@NotNull Dialog dialog) {
      dialogs.add(dialog);
   }

   /**
    * Returns true as soon as one dialog reports isShowing; an empty list, or one with no visible
    * dialog, gives false.
    */
   public final boolean isAnyShowing() {
      List list = dialogs;
      boolean result = false;
      boolean found;

      search: {
         if (list instanceof Collection) {
            Collection collection = (Collection)list;
            if (collection.isEmpty()) {
               found = false;
               break search;
            }
         }

         List<Dialog> dialogList = this.dialogs;
         Iterator iterator = dialogList.iterator();

         while(true) {
            if (!iterator.hasNext()) {
               found = false;
               break;
            }

            Dialog element = ((Iterator<Dialog>)iterator).next();
            if (element.isShowing()) {
               found = true;
               break;
            }
         }
      }

      if (found) {
         result = true;
      }

      return result;
   }

   public final void untrack(@NotNull Dialog dialog) {
      dialogs.remove(dialog);
   }
}
