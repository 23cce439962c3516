/*
 * Read-only Collection view over a short[] whose elements come out as x03 values. Instance methods
 * delegate to static helpers that take the raw array, and the nested iterator a walks the same
 * array by index. Every mutating Collection method, and the iterator's remove, throws
 * UnsupportedOperationException, while the static s helper writes into the array directly.
 * Equality requires another UShortArray and compares arrays through cu0.g; hashing uses
 * Arrays.hashCode of the contents.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.PublishedApi;
import kotlin.SinceKotlin;
import kotlin.jvm.JvmInline;

import org.jetbrains.annotations.NotNull;

/**
 * Read-only collection of unsigned shorts backed by a short[].
 */
@SinceKotlin(version = "1.3")
@ExperimentalUnsignedTypes
@JvmInline
public final class UShortArray implements Collection, fy0 {
   /**
    * Kept as passed to the constructor, not copied, so the wrapper and whoever supplied the array
    * see each other's writes.
    */
   @NotNull
   public final short[] storage;

   @PublishedApi
   public UShortArray(short[] storage) {
      this.storage = storage;
   }

   public static final UShortArray d(short[] storage) {
      return new UShortArray(storage);
   }

   /**
    * Allocates a zero-filled array of the given length and hands it back through f; a negative
    * size throws NegativeArraySizeException.
    */
   @NotNull
   public static short[] e(int size) {
      return f(new short[size]);
   }

   public static boolean h(short[] storage, short element) {
      return u9.C8(storage, element);
   }

   /**
    * An empty collection counts as contained; otherwise each element must be an x03 whose j0()
    * value passes u9.C8 against storage, and the first failure returns false.
    */
   public static boolean i(short[] storage, @NotNull Collection<x03> elements) {
      cu0.p(elements, "elements");
      if (elements.isEmpty()) {
         return true;
      }
      for (Object element : elements) {
         if (!(element instanceof x03) || !u9.C8(storage, ((x03) element).j0())) {
            return false;
         }
      }
      return true;
   }

   /**
    * Anything that is not a UShortArray is unequal; otherwise its array from u() and this one go
    * to cu0.g.
    */
   public static boolean j(short[] storage, Object other) {
      if (!(other instanceof UShortArray)) {
         return false;
      }
      return cu0.g(storage, ((UShortArray) other).u());
   }

   public static final boolean k(short[] first, short[] second) {
      return cu0.g(first, second);
   }

   /**
    * An index outside 0..length-1 throws ArrayIndexOutOfBoundsException from the array access.
    */
   public static final short l(short[] storage, int index) {
      return x03.l(storage[index]);
   }

   public static int n(short[] storage) {
      return storage.length;
   }

   // Intentionally empty.
   @PublishedApi
   public static void o() {}

   public static int p(short[] storage) {
      return Arrays.hashCode(storage);
   }

   public static boolean q(short[] storage) {
      return storage.length == 0;
   }

   @NotNull
   public static Iterator<x03> r(short[] storage) {
      return new a(storage);
   }

   /**
    * Writes the raw short into storage, bypassing the read-only Collection surface.
    */
   public static final void s(short[] storage, int index, short value) {
      storage[index] = value;
   }

   public static String t(short[] storage) {
      return "UShortArray(storage=" + Arrays.toString(storage) + ")";
   }

   /**
    * Size is the array length, reached through m and n.
    */
   @Override
   public int size() {
      return m();
   }

   public boolean a(short element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean add(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean addAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public void clear() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   /**
    * Non-x03 arguments return false instead of throwing.
    */
   @Override
   public final boolean contains(Object element) {
      if (!(element instanceof x03)) {
         return false;
      }
      return g(((x03) element).j0());
   }

   @Override
   public boolean containsAll(@NotNull Collection elements) {
      cu0.p(elements, "elements");
      return i(this.storage, elements);
   }

   @Override
   public boolean equals(Object other) {
      return j(storage, other);
   }

   public boolean g(short element) {
      return h(storage, element);
   }

   @Override
   public int hashCode() {
      return p(storage);
   }

   @Override
   public boolean remove(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean removeAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean retainAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   @NotNull
   public Iterator<x03> iterator() {
      return r(storage);
   }

   @Override
   public Object[] toArray() {
      return vo.a(this);
   }

   @Override
   public Object[] toArray(Object[] array) {
      cu0.p(array, "array");
      return vo.b(this, array);
   }

   @Override
   public String toString() {
      return t(storage);
   }

   public int m() {
      return n(this.storage);
   }

   @Override
   public boolean isEmpty() {
      return q(this.storage);
   }

   public final short[] u() {
      return storage;
   }

   /**
    * Returns the very array it was given after the cu0.p call, not a copy.
    */
   @PublishedApi
   @NotNull
   public static short[] f( @NotNull short[] storage) {
      cu0.p(storage, "storage");
      return storage;
   }

   /**
    * Cursor b holds the index of the next element and only grows, so one iterator passes over the
    * array once.
    */
   public static final class a implements Iterator, fy0 {
      public int b;
      @NotNull
      public final short[] array;

      public a(@NotNull short[] array) {
         cu0.p(array, "array");
         this.array = array;
      }

      @Override
      public boolean hasNext() {
         return b < array.length;
      }

      @Override
      public Object next() {
         // Boxes the value from a() through x03.b for the untyped Iterator interface.
         return x03.b(a());
      }

      /**
       * Returns the element at b and advances it; at the end it throws NoSuchElementException
       * whose message is the cursor, e.g. "3" for a three-element array.
       */
      public short a() {
         if(b < array.length) {
            int index = b;
            b = index + 1;
            return x03.l(array[index]);
         } else {
            throw new NoSuchElementException(String.valueOf(b));
         }
      }

      @Override
      public void remove() {
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }
}
