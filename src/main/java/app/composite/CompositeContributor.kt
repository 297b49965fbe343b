/*
 * Combines several ItemMapper instances into one by passing every call to each delegate in list
 * order. The add methods let each delegate append to the caller's result list. The name getters
 * join the delegates' lists into a new list, keeping duplicates. With no delegates, nothing is
 * added and both getters return empty lists.
 */
package app.composite

import descriptors.ClassDescriptor
import naming.Name
import scopes.ScopeDescriptor

class CompositeContributor(val delegates: List<ItemMapper> = emptyList()) : ItemMapper {
  override fun addConstructors(
    thisDescriptor: ClassDescriptor,
    result: ArrayList<Any?>
  ) {
    delegates.forEach { it.addConstructors(thisDescriptor, result) }
  }

  override fun addFunctions(
    thisDescriptor: ClassDescriptor,
    name: Name,
    result: ArrayList<Any?>
  ) {
    delegates.forEach { it.addFunctions(thisDescriptor, name, result) }
  }

  override fun addProperties(
    thisDescriptor: ScopeDescriptor,
    name: Name,
    result: ArrayList<Any?>
  ) {
    delegates.forEach { it.addProperties(thisDescriptor, name, result) }
  }

  override fun getFunctionNames(thisDescriptor: ClassDescriptor): ArrayList<Name> {
    val result = ArrayList<Name>()
    delegates.forEach { result.addAll(it.getFunctionNames(thisDescriptor)) }
    return result
  }

  override fun getPropertyNames(thisDescriptor: ScopeDescriptor): ArrayList<Name> {
    val result = ArrayList<Name>()
    delegates.forEach { result.addAll(it.getPropertyNames(thisDescriptor)) }
    return result
  }
}
