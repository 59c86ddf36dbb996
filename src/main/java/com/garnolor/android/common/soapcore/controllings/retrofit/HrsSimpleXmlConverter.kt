package com.garnolor.android.common.soapcore.controllings.retrofit

import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequestData
import com.garnolor.android.common.soapcore.controllings.RequestNameRegistry
import org.simpleframework.xml.convert.AnnotationStrategy
import org.simpleframework.xml.strategy.Type
import org.simpleframework.xml.strategy.Value
import org.simpleframework.xml.stream.InputNode
import org.simpleframework.xml.stream.NodeMap
import org.simpleframework.xml.stream.OutputNode

/**
 * Adds nil handling on read and request naming on write to the annotation strategy.
 */
internal class HrsSimpleXmlConverter : AnnotationStrategy() {

    /**
     * Returns a serialization strategy used to extract details from the source.
     *
     * @param field field to be considered and its annotations
     */
    override fun read(
        field: Type?,
        node: NodeMap<InputNode>?,
        variables: MutableMap<Any?, Any?>?
    ): Value? {
        val nodeBranch = node?.node
        var overwrite = false
        val nilStatement = nodeBranch?.getAttribute("nil")
        // Only the exact string "true" counts. Any other value or a missing entry keeps normal
        // annotation reading.
        if (nilStatement != null && nilStatement.value == true.toString()) {
            overwrite = true
        }

        return if (overwrite) {
            ConstantTypeStrategy(field?.type)
        } else {
            super.read(field, node, variables)
        }
    }

    override fun write(
        field: Type?,
        value: Any?,
        node: NodeMap<OutputNode>?,
        variables: MutableMap<Any?, Any?>?
    ) : Boolean {
        // Before normal writing, the wrapped request's name from RequestNameRegistry is set as
        // the element name. Without a request, writing is unchanged.
        if (value is HRSRequestData) {
            value.request?.let {
                node?.node?.setName(RequestNameRegistry.instance.requestNames[it.javaClass])
            }
        }

        return super.write(field, value, node, variables)
    }
}
