// Bridges lambdas.ComposableLambda: ComposableLambdaImpl (a2.c_2) under the name the Java slot
// holders use.
package lambdas

class ComposableLambda(key: Int, block: Any, tracked: Boolean) : a2.c_2(key, block, tracked)
