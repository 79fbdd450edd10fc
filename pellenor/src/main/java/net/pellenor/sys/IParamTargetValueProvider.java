package net.pellenor.sys;

/**
 * Supplies current parameter values for a function's targets, looked up by field name.
 */
public interface IParamTargetValueProvider {

	/**
	 * Provides the latest value of a parameter/paramTarget of a function.
	 * 
	 * @param internalObject
	 *            internal object that implements the target
	 * @param paramFieldName
	 *            the name of param field specified in the Function entity
	 * @return the latest value of a param field
	 */
	public String getParamTargetValue(UserContext userContext, String paramFieldName, String internalObject);
}
