/*
 * Holds a private node record of index, text, choice strings and effect values.
 */
package com.ixsazo.starjumper.gmexplore;

public class Encounter
{
   private class Node
   {
     int index;
     String text;
     String[] Choices;
     int[] effcts;
   }
}
