/*
 * Turns a finder method name into search key values read from a details object. The name is split
 * into parameter names, each becomes a getter name, and that getter is called reflectively;
 * results declared as DataRef are reduced to their ids. Keys come back in the same order as the
 * parts of the name.
 */
package net.pellenor.support;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.pellenor.sys.DataRef;

public final class FinderSupport
{
   private static final Object[] NO_METHOD_PARAMETERS = new Object[0];

   private FinderSupport() {
   }

   public static List<String> searchMethodToParameterNames(String searchMethod)
   {
      List<String> list = new ArrayList<String>();

      // The first six characters are dropped and the rest split on underscores:
      // "findByNameEq_AgeGt" gives "NameEq" and "AgeGt", then "name" and "age". A name shorter
      // than six characters throws StringIndexOutOfBoundsException.
      String[] nameParts = searchMethod.substring(6).split("_");
      for (String namePart: nameParts)
      {
         list.add(firstToLower(cutSearchOperator(namePart)));
      }

      return list;
   }

   public static String parameterNameToGetMethodName(String parameterName)
   {
      return "get"+firstToUpper(parameterName);
   }

   private static String cutSearchOperator(String nameOperator)
   {
      // Removes the last two characters; a part shorter than two characters throws
      // StringIndexOutOfBoundsException.
      return nameOperator.substring(0, nameOperator.length() - 2);
   }

   private static String firstToUpper(String str)
   {
      if(str.length() > 0)
      {
         return str.substring(0, 1).toUpperCase() + str.substring(1);
      }
      return str;
   }

   private static String firstToLower(String str)
   {
      if(str.length() > 0)
      {
         return str.substring(0, 1).toLowerCase() + str.substring(1);
      }
      return str;
   }

   public static Object[] getSearchKeys(Object details, String searchMethod) throws Exception
   {
      List<String> parameterNames = searchMethodToParameterNames(searchMethod);

      List<Object> searchKeys = new ArrayList<Object>();
      for (String parameterName: parameterNames)
      {
         String getMethodName = parameterNameToGetMethodName(parameterName);
         searchKeys.add(getSearchKey(details, getMethodName));
      }

      return searchKeys.toArray();
   }

   public static Object getSearchKey(Object details, String getMethodName) throws Exception
   {
      // Only a public, parameterless getter, inherited or not, is found; otherwise
      // NoSuchMethodException propagates to the caller.
      Method theMethod = details.getClass().getMethod(getMethodName);

      // The declared return type is compared by name, so only getters declared as exactly DataRef
      // are reduced to ids; such a getter must not return null, since getId is called on the
      // result.
      if (theMethod.getReturnType().getName().equals("net.pellenor.sys.DataRef"))
      {
         DataRef dataRef = (DataRef) theMethod.invoke(details, NO_METHOD_PARAMETERS);
         return dataRef.getId();
      } else 
      {
         // Anything else, a Vector of DataRefs included, is returned as it is, not converted to ids.
         return theMethod.invoke(details, NO_METHOD_PARAMETERS);
      }
   }
}
