/*
 * Runs a block while holding a lock and releases the lock in a finally block, so it is freed even
 * when the block throws; withWriteLock also gives up this thread's read holds first and restores
 * them afterwards.
 */
package unnamed;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.internal.InlineOnly;

public final class LockExtensionsKt {
   @InlineOnly
   public static final <T> T withReadLock(ReentrantReadWriteLock readWriteLock, Action<? extends T> action) {
      Lock lock = readWriteLock.readLock();
      lock.lock();

      T result;
      try {
         result = action.invoke();
      } finally {
         lock.unlock();
      }

      return result;
   }

   @InlineOnly
   public static final <T> T withWriteLock(ReentrantReadWriteLock readWriteLock, Action<? extends T> action) {
      ReentrantReadWriteLock.ReadLock readLock = readWriteLock.readLock();
      int readCount;
      // Read holds are released only when this thread does not own the write lock; an owner may
      // take the write lock again while still holding reads, but a thread with only read holds
      // would wait forever for it.
      if (readWriteLock.getWriteHoldCount() == 0) {
         readCount = readWriteLock.getReadHoldCount();
      } else {
         readCount = 0;
      }

      // A held read lock cannot be upgraded, so release it before taking the write lock
      for (int i = 0; i < readCount; ++i) {
         readLock.unlock();
      }

      ReentrantReadWriteLock.WriteLock writeLock = readWriteLock.writeLock();
      writeLock.lock();

      try {
         return action.invoke();
      } finally {
         // Read holds are taken back before the write lock is released, so the thread moves from
         // writing to reading with no other writer in between.
         for (int i = 0; i < readCount; ++i) {
            readLock.lock();
         }

         writeLock.unlock();
      }
   }

   @InlineOnly
   public static final <T> T withLock(Lock lock, Action<? extends T> action) {
      lock.lock();

      T result;
      try {
         result = action.invoke();
      } finally {
         lock.unlock();
      }

      return result;
   }
}
