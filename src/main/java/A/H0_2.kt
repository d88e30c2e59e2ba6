package A

/** A suspend block's frame: role [e], the state [h] it works on and the continuation [i] it resumes. */
class H0_2(val e: Int, val h: Any?, val i: Any?)
