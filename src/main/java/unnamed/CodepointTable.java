/*
 * Reads one entry of a binary table list held in bufferHolder's ByteBuffer, through a per-thread
 * accessor that getLocalAccessor points at entry index. The thread-local is static and so shared
 * by every instance on a thread, which is why getCodepoint and toString fetch it again before each
 * field read. Fields are found through the entry's vtable via a(slot), and the code treats a
 * returned offset of 0 as an absent field whose value is 0.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodepointTable {
   // Reusable table accessor, one per thread.
   public static final ThreadLocal threadAccessor = new ThreadLocal();
   public volatile int metadataPosition = 0;
   public final g28 bufferHolder;
   public final int index;

   public CodepointTable(g28 bufferHolder, int index) {
      this.bufferHolder = bufferHolder;
      this.index = index;
   }

   /**
    * Reads element position of the 4-byte vector in slot 16. If the field sits at byte 100 and
    * holds 20, elements start at 20+100+4 = 124, so position 2 reads byte 132. Position must be
    * below the vector's length, which toString reads before it loops.
    */
   public final int getCodepoint(int position) {
      ma3 table = this.getLocalAccessor();
      int offset = table.a(16);
      int codepoint;
      if (offset != 0) {
         ByteBuffer buffer = (ByteBuffer)table.e;
         int vectorPosition = offset + table.b;
         codepoint = buffer.getInt(position * 4 + (buffer.getInt(vectorPosition) + vectorPosition + 4));
      } else {
         codepoint = 0;
      }

      return codepoint;
   }

   // Points this thread's accessor at the table entry for this index.
   public final yd3 getLocalAccessor() {
      // Created on the first call on each thread and reused after that.
      ThreadLocal accessors = threadAccessor;
      yd3 accessor = (yd3)accessors.get();
      if (accessor == null) {
         accessor = new yd3();
         accessors.set(accessor);
      }

      ma3 list = (zd3)this.bufferHolder.c;
      // Slot 6 of the root holds the vector of offsets to the entries. If it is absent, the
      // accessor keeps whatever binding it last had on this thread.
      int listOffset = list.a(6);
      if (listOffset != 0) {
         int fieldPosition = listOffset + list.b;
         int vectorStart = ((ByteBuffer)list.e).getInt(fieldPosition) + fieldPosition + 4;
         int elementPosition = this.index * 4 + vectorStart;
         // Each vector element stores an offset relative to its own position, and adding the two
         // gives the entry's start.
         int tablePosition = ((ByteBuffer)list.e).getInt(elementPosition) + elementPosition;
         ByteBuffer buffer = (ByteBuffer)list.e;
         accessor.e = buffer;
         if (buffer != null) {
            accessor.b = tablePosition;
            // The entry's first int is a signed distance back to its vtable, and the vtable's
            // first short is stored in d.
            int vtablePosition = accessor.c = tablePosition - buffer.getInt(tablePosition);
            accessor.d = ((ByteBuffer)accessor.e).getShort(vtablePosition);
            return accessor;
         }

         // With no buffer, the position fields are zeroed.
         accessor.b = 0;
         accessor.c = 0;
         accessor.d = 0;
      }

      return accessor;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(super.toString());
      builder.append("");
      ma3 table = this.getLocalAccessor();
      // Slot 4 holds an int id, which is printed in hex, or 0 when the slot is absent.
      int offset = table.a(4);
      int id = offset;
      if (offset != 0) {
         ByteBuffer buffer = (ByteBuffer)table.e;
         id = buffer.getInt(offset + table.b);
      }

      builder.append(Integer.toHexString(id));
      builder.append(", codepoints:");
      table = this.getLocalAccessor();
      offset = table.a(16);
      int count;
      if (offset != 0) {
         int fieldPosition = offset + table.b;
         int vectorPosition = ((ByteBuffer)table.e).getInt(fieldPosition) + fieldPosition;
         // The vector's first int is its element count.
         count = ((ByteBuffer)table.e).getInt(vectorPosition);
      } else {
         count = 0;
      }

      for(int position = 0; position < count; ++position) {
         builder.append(Integer.toHexString(this.getCodepoint(position)));
         builder.append(" ");
      }

      return builder.toString();
   }
}
