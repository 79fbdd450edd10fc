package net.pellenor.validation;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Being abstract with a private constructor, it can be neither created nor subclassed from
 * outside.
 */
public abstract class ValidationHelper {

	
	/**
	 * Private constructor to prevent creation of instances
	 */
	private ValidationHelper() {
	}
	
	/**
	 * Get value of a field for an object, by reflexion
	 * @param enterer Object to get the value for
	 * @param elementAndField The (particular) element and its field to treat
	 * @return The value found by reflexion
	 */
	public final static Result<Object>getValueFromObject(final Object enterer, final String elementAndField) {

		// Get the method name
		final String[] getterAndField 	= elementAndField.split("\\.");
		// Expects "element.field". With no dot, index 1 throws ArrayIndexOutOfBoundsException,
		// which is not caught.
		final String baseGetter			= getterAndField[0];
		final String fieldName 			= getterAndField[1];
		// For "order.amount" this calls getOrderDetails() on the object, then getAmount() on the
		// result.
		final String detailsGetter 		= fieldNameToGetterName(baseGetter + "Details");
		final String fieldGetter 		= fieldNameToGetterName(fieldName);
		
		try {
			// Get the details object
			System.out.println("Using '"+detailsGetter+"' to fetch details object");
			final Class<?> entererClass 		= enterer.getClass();
			
			final Method getDetailsMethod 		= entererClass.getMethod(detailsGetter);
			final Object detailsObject 			= getDetailsMethod.invoke(enterer);
			
			// Get the value of the field
			System.out.println("Using '"+fieldGetter+"' to fetch value");
			// A null details object throws NullPointerException here, which none of the catches
			// handle.
			final Class<?> detailsClass 		= detailsObject.getClass();
			
			final Method valueMethod 			= detailsClass.getMethod(fieldGetter);
			return Result.success(valueMethod.invoke(detailsObject));
		} catch (SecurityException e) {
			return Result.error(e.getMessage());
		} catch (NoSuchMethodException e) {
			return Result.error("Method '"+fieldGetter+"()' not found");
		} catch (IllegalArgumentException e) {
			return Result.error(e.getMessage());
		} catch (IllegalAccessException e) {
			return Result.error(e.getMessage());
		} catch (InvocationTargetException e) {
			return Result.error(e.getMessage());
		}
	}

	/**
	 * Transform a field name to the corresponding getter
	 */
	public static String fieldNameToGetterName(String fieldName) {
		// An empty name throws StringIndexOutOfBoundsException. Only the first character is
		// upper-cased, so "amount" gives "getAmount".
		return "get" + fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1);
	}

}
