/*
 * Grouping aggregations: each element from the grouping's source iterator is mapped to a key with
 * keyOf, and the value accumulated so far for that key is read from a result map. A key counts as
 * new only when the map has no entry for it, so a key already mapped to null is not new. Methods
 * without "To" build a fresh LinkedHashMap, which keeps keys in order of first appearance, while
 * the "To" methods write into and return the caller's destination, where existing entries act as
 * earlier results. The methods differ in how a new key starts: a fixed initial value, a selector
 * call, the element itself, or zero.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.SinceKotlin;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public class MapGroupingKt extends MapsBase {
   /**
    * Calls operation once per element with the key, the value so far, the element and a flag that
    * is true only for a key's first element; the result replaces the stored value. For elements
    * keyed a, b, a, the first a gets null and true, and the second a gets the first call's result
    * and false.
    */
   @SinceKotlin(
      version = "1.1"
   )
   @NotNull
   public static final <T, K, R> Map<K, R> aggregate(@NotNull Grouping<T, ? extends K> grouping, @NotNull QuadFunction<? super K, ? super R, ? super T, ? super Boolean, ? extends R> operation) {
      Intrinsics.checkNotNullParameter(grouping, "<this>");
      Intrinsics.checkNotNullParameter(operation, "operation");
      Map<K, R> result = new LinkedHashMap<>();
      Iterator<T> iterator = grouping.sourceIterator();

      while(iterator.hasNext()) {
         T element = iterator.next();
         K key = grouping.keyOf(element);
         R value = result.get(key);
         // containsKey separates a missing key from a key stored with null, which the flag reports
         // as not first.
         result.put(key, operation.invoke(key, value, element, value == null && !result.containsKey(key)));
      }

      return result;
   }

   /**
    * Same as aggregate but in the destination; a key present there before the call gets false and
    * its existing value on its first element.
    */
   @SinceKotlin(
      version = "1.1"
   )
   @NotNull
   public static final <T, K, R, M extends Map<? super K, R>> M aggregateTo(@NotNull Grouping<T, ? extends K> grouping, @NotNull M destination, @NotNull QuadFunction<? super K, ? super R, ? super T, ? super Boolean, ? extends R> operation) {
      Intrinsics.checkNotNullParameter(grouping, "<this>");
      Intrinsics.checkNotNullParameter(destination, "destination");
      Intrinsics.checkNotNullParameter(operation, "operation");
      Iterator<T> iterator = grouping.sourceIterator();

      while(iterator.hasNext()) {
         T element = iterator.next();
         K key = grouping.keyOf(element);
         Object value = destination.get(key);
         destination.put(key, operation.invoke(key, (R) value, element, value == null && !destination.containsKey(key)));
      }

      return destination;
   }

   /**
    * Adds one per element to the key's count; destination {a=3} with elements keyed a, b, a ends
    * as {a=5, b=1}.
    */
   @SinceKotlin(
      version = "1.1"
   )
   @NotNull
   public static final <T, K, M extends Map<? super K, Integer>> M eachCountTo(@NotNull Grouping<T, ? extends K> grouping, @NotNull M destination) {
      Intrinsics.checkNotNullParameter(grouping, "<this>");
      Intrinsics.checkNotNullParameter(destination, "destination");
      int zero = 0;
      Iterator<T> iterator = grouping.sourceIterator();

      while(iterator.hasNext()) {
         K key = grouping.keyOf(iterator.next());
         Object value = destination.get(key);
         boolean first = value == null && !destination.containsKey(key);
         Number firstValue = first ? zero : (Number)value;
         destination.put(key, firstValue.intValue() + 1);
      }

      return destination;
   }

   /**
    * Starts every new key from initialValue and folds each element into it. With initial 0,
    * summing, and elements 1, 2, 3 keyed by parity, the result is {odd=4, even=2}.
    */
   @SinceKotlin(
      version = "1.1"
   )
   @NotNull
   public static final <T, K, R> Map<K, R> foldEach(@NotNull Grouping<T, ? extends K> grouping, R initialValue, @NotNull Function2<? super R, ? super T, ? extends R> operation) {
      Intrinsics.checkNotNullParameter(grouping, "<this>");
      Intrinsics.checkNotNullParameter(operation, "operation");
      Map<K, R> result = new LinkedHashMap<>();
      Iterator<T> iterator = grouping.sourceIterator();

      while(iterator.hasNext()) {
         T element = iterator.next();
         K key = grouping.keyOf(element);
         Object value = result.get(key);
         boolean first = value == null && !result.containsKey(key);
         // The same initialValue object seeds every key, so a mutable initial value would be
         // shared by all keys.
         if (first) {
            value = initialValue;
         }

         result.put(key, operation.invoke((R) value, element));
      }

      return result;
   }

   /**
    * The selector sees a new key and its first element, and that first element is then also passed
    * to operation. For example, a selector giving "k:" and an operation appending the element
    * turns one element "x" under key k into "k:x".
    */
   @SinceKotlin(
      version = "1.1"
   )
   @NotNull
   public static final <T, K, R> Map<K, R> foldWithSelector(@NotNull Grouping<T, ? extends K> grouping, @NotNull Function2<? super K, ? super T, ? extends R> initialValueSelector, @NotNull TriFunction<? super K, ? super R, ? super T, ? extends R> operation) {
      Intrinsics.checkNotNullParameter(grouping, "<this>");
      Intrinsics.checkNotNullParameter(initialValueSelector, "initialValueSelector");
      Intrinsics.checkNotNullParameter(operation, "operation");
      Map<K, R> result = new LinkedHashMap<>();
      Iterator<T> iterator = grouping.sourceIterator();

      while(iterator.hasNext()) {
         T element = iterator.next();
         K key = grouping.keyOf(element);
         Object value = result.get(key);
         boolean first = value == null && !result.containsKey(key);
         if (first) {
            value = initialValueSelector.invoke(key, element);
         }

         result.put(key, operation.invoke(key, (R) value, element));
      }

      return result;
   }

   /**
    * Same as foldEach but in the destination; a key already present continues from its existing
    * value instead of initialValue.
    */
   @SinceKotlin(
      version = "1.1"
   )
   @NotNull
   public static final <T, K, R, M extends Map<? super K, R>> M foldTo(@NotNull Grouping<T, ? extends K> grouping, @NotNull M destination, R initialValue, @NotNull Function2<? super R, ? super T, ? extends R> operation) {
      Intrinsics.checkNotNullParameter(grouping, "<this>");
      Intrinsics.checkNotNullParameter(destination, "destination");
      Intrinsics.checkNotNullParameter(operation, "operation");
      Iterator<T> iterator = grouping.sourceIterator();

      while(iterator.hasNext()) {
         T element = iterator.next();
         K key = grouping.keyOf(element);
         Object value = destination.get(key);
         boolean first = value == null && !destination.containsKey(key);
         if (first) {
            value = initialValue;
         }

         destination.put(key, operation.invoke((R) value, element));
      }

      return destination;
   }

   /**
    * Same as foldWithSelector but in the destination; the selector is only called for keys the
    * destination lacks.
    */
   @SinceKotlin(
      version = "1.1"
   )
   @NotNull
   public static final <T, K, R, M extends Map<? super K, R>> M foldToWithSelector(@NotNull Grouping<T, ? extends K> grouping, @NotNull M destination, @NotNull Function2<? super K, ? super T, ? extends R> initialValueSelector, @NotNull TriFunction<? super K, ? super R, ? super T, ? extends R> operation) {
      Intrinsics.checkNotNullParameter(grouping, "<this>");
      Intrinsics.checkNotNullParameter(destination, "destination");
      Intrinsics.checkNotNullParameter(initialValueSelector, "initialValueSelector");
      Intrinsics.checkNotNullParameter(operation, "operation");
      Iterator<T> iterator = grouping.sourceIterator();

      while(iterator.hasNext()) {
         T element = iterator.next();
         K key = grouping.keyOf(element);
         Object value = destination.get(key);
         boolean first = value == null && !destination.containsKey(key);
         if (first) {
            value = initialValueSelector.invoke(key, element);
         }

         destination.put(key, operation.invoke(key, (R) value, element));
      }

      return destination;
   }

   /**
    * With max as the operation and elements 3, 5, 4 keyed by parity, the result is {odd=5,
    * even=4}; the operation first runs on the second element of a key.
    */
   @SinceKotlin(
      version = "1.1"
   )
   @NotNull
   public static final <S, T extends S, K> Map<K, S> reduceEach(@NotNull Grouping<T, ? extends K> grouping, @NotNull TriFunction<? super K, ? super S, ? super T, ? extends S> operation) {
      Intrinsics.checkNotNullParameter(grouping, "<this>");
      Intrinsics.checkNotNullParameter(operation, "operation");
      Map<K, S> result = new LinkedHashMap<>();
      Iterator<T> iterator = grouping.sourceIterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         // The raw Grouping cast lets keyOf accept the element held as Object.
         K key = (K) ((Grouping) grouping).keyOf(element);
         S value = result.get(key);
         boolean first = value == null && !result.containsKey(key);
         // the first element of a key is stored as it is
         if (!first) {
            element = ((TriFunction) operation).invoke(key, value, element);
         }

         result.put(key, (S) element);
      }

      return result;
   }

   /**
    * A key already present in the destination has its stored value reduced with the first element
    * of that key instead of being replaced.
    */
   @SinceKotlin(
      version = "1.1"
   )
   @NotNull
   public static final <S, T extends S, K, M extends Map<? super K, S>> M reduceTo(@NotNull Grouping<T, ? extends K> grouping, @NotNull M destination, @NotNull TriFunction<? super K, ? super S, ? super T, ? extends S> operation) {
      Intrinsics.checkNotNullParameter(grouping, "<this>");
      Intrinsics.checkNotNullParameter(destination, "destination");
      Intrinsics.checkNotNullParameter(operation, "operation");
      Iterator<T> iterator = grouping.sourceIterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         K key = (K) ((Grouping) grouping).keyOf(element);
         Object value = destination.get(key);
         boolean first = value == null && !destination.containsKey(key);
         if (!first) {
            element = ((TriFunction) operation).invoke(key, (S) value, element);
         }

         destination.put(key, (S) element);
      }

      return destination;
   }
}
