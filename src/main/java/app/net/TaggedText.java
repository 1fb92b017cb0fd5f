/*
 * Holds a text with a bold flag and a kind tag; the tag changes only how toString renders it.
 */
package app.net;

public final class TaggedText {
   public final int kind;
   public final String text;
   public final boolean bold;

   public TaggedText(int kind, String text, boolean bold) {
      this.kind = kind;
      this.text = text;
      this.bold = bold;
   }

   @Override
   public String toString() {
      switch(this.kind) {
      case 0:
         String text = this.text;
         // Kind 0 renders as braces plus the flag, so "ab" with true becomes "{ab}true"; the extra
         // 7 covers the two braces and "false".
         StringBuilder builder = new StringBuilder(String.valueOf(text).length() + 7);
         return builder.append('{').append(text).append('}').append(this.bold).toString();
      default:
         return super.toString();
      }
   }

   public TaggedText(String text, boolean bold) {
      this.kind = 2;
      this.bold = bold;
      this.text = text;
   }
}
