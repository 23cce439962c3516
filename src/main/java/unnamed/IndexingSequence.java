/*
 * Lazily maps a sequence to R by passing each element, together with its zero-based position, to a
 * two-argument transformer. Each iterator() call opens a fresh iterator over the wrapped sequence
 * with its own counter starting at 0, so every traversal restarts the numbering. The access$
 * helpers let the local iterator class read the outer fields.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class IndexingSequence<T, R> implements Sequence<R> {
   @NotNull
   public final Sequence<T> sequence;
   @NotNull
   public final Function2<Integer, T, R> transformer;

   public IndexingSequence(@NotNull Sequence<? extends T> sequence, @NotNull Function2<? super Integer, ? super T, ? extends R> transformer) {
      Intrinsics.checkNotNullParameter(sequence, "sequence");
      Intrinsics.checkNotNullParameter(transformer, "transformer");
      this.sequence = (Sequence<T>) sequence;
      this.transformer = (Function2<Integer, T, R>) transformer;
   }

   public static final Sequence access$getSequence$p(IndexingSequence indexingSequence) {
      return indexingSequence.sequence;
   }

   public static final Function2 access$getTransformer$p(IndexingSequence indexingSequence) {
      return indexingSequence.transformer;
   }

   @Override
   @NotNull
   public Iterator<R> iterator() {
      final class IndexingIterator implements Iterator<R>, MappedMarker {
         public int index;
         @NotNull
         public final Iterator<T> iterator = IndexingSequence.access$getSequence$p(IndexingSequence.this).iterator();

         public final int getIndex() {
            return this.index;
         }

         @NotNull
         public final Iterator<T> getIterator() {
            return this.iterator;
         }

         public final void setIndex(int index) {
            this.index = index;
         }

         @Override
         public boolean hasNext() {
            return this.iterator.hasNext();
         }

         @Override
         public R next() {
            Function2 function = IndexingSequence.access$getTransformer$p(IndexingSequence.this);
            // The counter advances before the wrapped next() and the transformer run, so an
            // element whose read throws still uses up its index. Example: over "a","b" the calls
            // are transformer(0,"a") then transformer(1,"b").
            int currentIndex = this.index;
            this.index = currentIndex + 1;
            // After Integer.MAX_VALUE elements the int counter wraps to a negative value, and this
            // check routes that case to CollectionsKt.throwIndexOverflow.
            if (currentIndex < 0) {
               CollectionsKt.throwIndexOverflow();
            }

            return (R) function.invoke(currentIndex, this.iterator.next());
         }

         @Override
         public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         }
      }
      return new IndexingIterator();
   }
}
