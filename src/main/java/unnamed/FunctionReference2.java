/*
 * Abstract base for serializable function references identified by receiver, owner class, name,
 * signature, arity and flags. equals and hashCode both use every one of these fields. toString
 * renders the first generic interface of the concrete class.
 */
package unnamed;

import java.io.Serializable;

public abstract class FunctionReference2 implements ArityFunction, Serializable {
   public final Object receiver;
   public final Class ownerClass;
   public final String name;
   public final String signature;
   public final boolean isTopLevel;
   public final byte arity;
   public final int flags;

   public FunctionReference2(int arity, Object receiver, Class ownerClass, String name, String signature, int flags) {
      this.receiver = receiver;
      this.ownerClass = ownerClass;
      this.name = name;
      this.signature = signature;
      // isTopLevel is always false for references made by this constructor.
      this.isTopLevel = false;
      this.arity = (byte)arity;
      // Stored flags are shifted right by one, dropping the lowest bit; e.g. 5 becomes 2.
      this.flags = flags >> 1;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FunctionReference2) {
            FunctionReference2 reference = (FunctionReference2)other;
            // ownerClass, name and signature are dereferenced directly and must be non-null, while
            // receiver may be null.
            if (this.isTopLevel == reference.isTopLevel && this.arity == reference.arity && this.flags == reference.flags && UiUtils.areEqual(this.receiver, reference.receiver) && this.ownerClass.equals(reference.ownerClass) && this.name.equals(reference.name) && this.signature.equals(reference.signature)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int getArity() {
      return this.arity;
   }

   @Override
   public final int hashCode() {
      Object receiver = this.receiver;
      int result = (receiver != null ? receiver.hashCode() : 0) * 31;
      // Folds receiver, owner class, name, signature, isTopLevel (1231 or 1237), arity and flags,
      // multiplying by 31 between steps, over the same fields equals compares.
      return ((CodeHelpers.hashString(CodeHelpers.hashString((this.ownerClass.hashCode() + result) * 31, 31, this.name), 31, this.signature) + (this.isTopLevel ? 1231 : 1237)) * 31 + this.arity) * 31 + this.flags;
   }

   @Override
   public final String toString() {
      // kotlin's ReflectionFactory.renderLambdaToString: the first generic interface, without the
      // kotlin.jvm.functions. prefix.
      String rendered = this.getClass().getGenericInterfaces()[0].toString();
      // 21 is the length of the prefix, so "kotlin.jvm.functions.Function1<...>" becomes
      // "Function1<...>".
      return rendered.startsWith("kotlin.jvm.functions.") ? rendered.substring(21) : rendered;
   }
}
