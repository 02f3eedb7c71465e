/*
 * Value type for an attached file's MIME type, name, description and bytes. equals and hashCode
 * cover all four, comparing the bytes by content. toString prints the inherited id and the three
 * text fields but not the bytes.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class FileAttachment extends Id3Frame {
   public final String mimeType;
   public final String fileName;
   public final String description;
   public final byte[] data;

   public FileAttachment(String mimeType, String fileName, String description, byte[] data) {
      super("");
      this.mimeType = mimeType;
      this.fileName = fileName;
      this.description = description;
      this.data = data;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other == null || this.getClass() != other.getClass()) {
            return false;
         }

         FileAttachment attachment = (FileAttachment)other;
         // mimeType may be null here, but a null fileName or description throws
         // NullPointerException.
         if (!Objects.equals(this.mimeType, attachment.mimeType) || !this.fileName.equals(attachment.fileName) || !this.description.equals(attachment.description) || !Arrays.equals(this.data, attachment.data)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      String mimeType = this.mimeType;
      int hash;
      if (mimeType != null) {
         hash = mimeType.hashCode();
      } else {
         hash = 0;
      }

      // Seeded as 17*31, so a null mimeType gives (0+527)*31 = 16337 before fileName's hash is
      // added.
      hash = (hash + 527) * 31 + this.fileName.hashCode();
      hash = (hash * 31 + this.description.hashCode()) * 31;
      return Arrays.hashCode(this.data) + hash;
   }

   @Override
   public final String toString() {
      String id = this.a;
      int idLength = id.length();
      String mimeType = this.mimeType;
      // String.valueOf counts a null mimeType as four characters.
      int mimeTypeLength = String.valueOf(mimeType).length();
      String fileName = this.fileName;
      int fileNameLength = fileName.length();
      String description = this.description;
      // Capacity is the text lengths plus 11, 11 and 14 for the three label literals.
      StringBuilder builder = new StringBuilder(description.length() + (idLength + 11 + mimeTypeLength + 11 + fileNameLength + 14));
      StringUtils.appendAll(builder, id, ": mimeType=", mimeType, ", filename=");
      return Strings.appendAndBuild(builder, fileName, ", description=", description);
   }
}
