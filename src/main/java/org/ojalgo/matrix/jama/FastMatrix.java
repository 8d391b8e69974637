/*
 * Wraps a two-dimensional double array in an abstract matrix whose two nested final subclasses
 * share that array through the base class field. Rows reads data[row][column]. Columns counts the
 * outer array as columns and takes its two index arguments in swapped order.
 */
package org.ojalgo.matrix.jama;

import app.cart.Decision;

import java.util.Iterator;

public abstract class FastMatrix implements Decision {

   public static final class Columns extends FastMatrix {

      private final int myColumnLength;

      public Columns(final double[][] data) {
         super(data);
         this.myColumnLength = 0;
      }

      @Override
      public Columns copyToColumns() {
         return null;
      }

      @Override
      public Rows copyToRows() {
         return null;
      }

      @Override
      public long count() {
         int length = this.data.length;
         return 0;
      }

      @Override
      public long countColumns() {
         // Counting the outer array as columns means Columns expects each inner array to hold one
         // column.
         return this.data.length;
      }

      @Override
      public long countRows() {
         return 0;
      }

      @Override
      public double doubleValue(final long column, final long row) {
         // The first argument indexes the inner arrays and the second indexes the outer array, so
         // a call through the base signature with (2, 5) reads data[5][2]. The long-to-int cast
         // wraps values above Integer.MAX_VALUE, and out-of-range indices throw
         // ArrayIndexOutOfBoundsException.
         return this.data[(int) row][(int) column];
      }

      @Override
      public double doubleValue(final long index) {
         return 0;
      }

      @Override
      public Double get(final long column, final long row) {
         return null;
      }

      @Override
      public Double get(final long index) {
         return null;
      }

      @Override
      public Iterator<Double> iterator() {
         return null;
      }

   }

   public static final class Rows extends FastMatrix {

      private final long myRowLength;

      public Rows(final double[][] data) {
         super(data);

         this.myRowLength = 0;
      }

      @Override
      public Columns copyToColumns() {
         return null;
      }

      @Override
      public Rows copyToRows() {
         return null;
      }

      @Override
      public long count() {
         return 0;
      }

      @Override
      public long countColumns() {
         return 0;
      }

      @Override
      public long countRows() {
         return 0;
      }

      @Override
      public double doubleValue(final long row, final long column) {
         // Row-major lookup, so (1, 3) reads data[1][3], with the same cast and bounds behaviour
         // as in Columns.
         return this.data[(int) row][(int) column];
      }

      @Override
      public double doubleValue(final long index) {
         return 0;
      }

      @Override
      public Double get(final long row, final long column) {
         // The looked-up primitive is autoboxed to Double, which narrows the base class Number
         // return type.
         return this.data[(int) row][(int) column];
      }

      @Override
      public Double get(final long index) {
         return null;
      }

      @Override
      public Iterator<Double> iterator() {
         return null;
      }

   }

   /**
    * Package-private and final, so the nested subclasses read it directly; it is the array given
    * to the constructor and is never reassigned after construction.
    */
   final double[][] data;

   /**
    * Keeps the caller's array reference without copying, so later writes to that array show
    * through the matrix. A null array is only noticed on first access.
    */
   FastMatrix(final double[][] data) {
      this.data = data;
   }

   public abstract Columns copyToColumns();

   public abstract Rows copyToRows();

   @Override
   public abstract double doubleValue(final long index);

   @Override
   public abstract double doubleValue(final long row,final long column);

   @Override
   public abstract Number get(final long index);

   @Override
   public abstract Number get(final long row, final long column);

}
