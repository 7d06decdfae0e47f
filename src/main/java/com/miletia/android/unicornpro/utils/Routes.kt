/*
 * Collects CIDR blocks, each marked included or excluded, and reduces them to the included blocks
 * that remain once the excluded ones are cut out. add parses an address and prefix length into an
 * Address, which holds the address as an unsigned big-endian BigInteger. The Address is stored in
 * a TreeSet ordered by block start and then by narrower prefix. getRoutes returns stored blocks of
 * one kind without merging. getIncludeds runs getMerged, which walks a priority queue and halves
 * blocks that overlap a block of the other kind until none overlap.
 */
package com.miletia.android.unicornpro.utils

import java.math.BigInteger
import java.net.InetAddress
import java.nio.ByteBuffer
import java.util.HashSet
import java.util.PriorityQueue
import java.util.TreeSet
import java.util.Vector

class Routes {

    inner class Address constructor(
        val int: BigInteger, // 192.168.0.1 -> 3232235521
        val n: Int, // 4 * 8 = 32
        val mask: Int, // 24
        val included: Boolean, // isIncluded of excluded
    ) : Comparable<Address> {

        val ip: String
            get() = intToIp(int)
        val left: BigInteger = int
            .shiftRight(n - mask)
            .shiftLeft(n - mask)
        val right: BigInteger = int
            .not()
            .shiftRight(n - mask)
            .shiftLeft(n - mask)
            .not()

        init {
            // Bit value of the unspecified address; the result is not used.
            val zeroBytes = InetAddress.getByName("0.0.0.0").address
            var zeroInt = BigInteger.ZERO
            zeroBytes.forEachIndexed { index, byte ->
                zeroInt = zeroInt.or(
                    BigInteger.valueOf((byte.toInt() and 0xFF).toLong())
                        .shiftLeft(zeroBytes.size * 8 - (index + 1) * 8)
                )
            }
        }

        /**
         * Longer prefixes sort first among equal starts, so getMerged meets a nested block before
         * its wider parent. The included flag is ignored, so adding the same network with the
         * other flag leaves the TreeSet holding the first one.
         */
        override fun compareTo(other: Address): Int {
            val byLeft = left.compareTo(other.left)
            if (byLeft != 0) {
                return byLeft
            }

            if (mask > other.mask) {
                return -1
            }
            if (mask == other.mask) {
                return 0
            }
            // mask < other.mask
            return 1
        }

        override fun equals(other: Any?): Boolean {
            if (other !is Address) {
                return false
            }
            return mask == other.mask && other.left == left
        }

        fun split(): Array<Address> {
            val first = Address(left, n, mask + 1, included)
            return arrayOf(
                first,
                Address(first.right + BigInteger.ONE, n, mask + 1, included),
            )
        }

        override fun hashCode(): Int {
            var result = left.hashCode()
            result = 31 * result + n
            result = 31 * result + mask
            result = 31 * result + included.hashCode()
            return result
        }

        private fun intToIp(int: BigInteger): String {
            val byteCount = n / 8
            val buf = ByteBuffer.allocate(byteCount)
            var byteArray = int.toByteArray()
            byteArray = if (kotlin.math.ceil(int.bitLength().toDouble().div(8)).toInt() == byteArray.size) {
                byteArray
            } else {
                byteArray.copyOfRange(1, byteArray.size)
            }
            // Starting at the gap left-pads shorter values with zero bytes up to byteCount.
            buf.position(byteCount - byteArray.size)
            buf.put(byteArray)
            buf.flip() //need flip
            return InetAddress.getByAddress(buf.array()).hostAddress
        }
    }

    private val addresses = TreeSet<Address>()

    /**
     * Returns stored blocks in TreeSet order, before any merging.
     */
    fun getRoutes(included: Boolean): Collection<Address> {
        val result = Vector<Address>()
        addresses.forEach { address ->
            if (address.included == included) {
                result.add(address)
            }
        }
        return result
    }

    fun add(ip: String, mask: Int, include: Boolean) {
        // getByName yields 4 bytes for IPv4 or 16 for IPv6, so bitCount is 32 or 128.
        val iB = InetAddress.getByName(ip).address
        val bitCount = iB.size * 8
        var int = BigInteger.ZERO
        iB.forEachIndexed { index, it ->
            int = int.or(
                BigInteger.valueOf((it.toInt() and 0xFF).toLong())
                    .shiftLeft(bitCount - (index + 1) * 8)
            )
        }
        addresses.add(Address(int, bitCount, mask, include))
    }

    private fun getMerged(): HashSet<Address> {
        val processed = HashSet<Address>()
        val queue = PriorityQueue(addresses)
        var current: Address? = queue.poll() ?: return processed

        while (current != null) {
            // Each poll consumes next; a branch that keeps current without re-queuing next drops
            // it, as when next lies inside current with the same flag.
            val next = queue.poll()
            // With the queue ordered by start, a current that ends before next begins can overlap
            // nothing left.
            if (next == null || current.right < next.left) {
                processed.add(current)
                // No more checks for current.
                current = next
            } else if (current.left == next.left && current.mask >= next.mask) {
                // (NEW)  192.168.0.10/30 -> 192.168.0.8/30
                // (EXIST)192.168.0.8/24
                if (current.included != next.included) {
                    val splits: Array<Address> = next.split()
                    if (!queue.contains(splits[0]) && splits[0].right != current.right) {
                        queue.add(splits[0])
                    }
                    if (!queue.contains(splits[1])) {
                        queue.add(splits[1])
                    }
                    // current is checked again against the rest of the queue.
                } else {
                    // Same kind: the wider next covers current, which is dropped.
                    current = next
                }
            } else {
                // Overlapped
                if (current.included != next.included) {
                    val split: Array<Address> = current.split()
                    if (split[1].mask != next.mask) {
                        queue.add(split[1])
                    }
                    queue.add(next)
                    current = split[0]
                }
            }
        }
        // Being a HashSet, the result gives getIncludeds no fixed order.
        return processed
    }

    fun getIncludeds(): Collection<Address> {
        val result = Vector<Address>()
        val merged: Set<Address> = getMerged()
        merged.forEach {
            if (it.included) result.add(it)
        }
        return result
    }
}
