#!/usr/bin/env bash
# Recomputes build/excluded-sources.txt: compiles a copy of the tree, leaving out every file that has
# compile errors (and so, round by round, every file that needs one of them) until the build passes.
# Usage: build/prune-excluded.sh [seed-list]   (a seed list of files known to fail saves rounds)
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
work=$root/target/prune
rm -rf "$work/src" "$work/build" "$work/stubs"; mkdir -p "$work"
cp -r "$root/src" "$root/build" "$root/stubs" "$root/pom.xml" "$root/.mvn" "$work/"
rm -rf "$work/src/test"
list=$work/excluded.txt
if [ -n "${1:-}" ]; then sort -u "$1" > "$list"; else : > "$list"; fi
for round in $(seq 1 40); do
  cp "$list" "$work/build/excluded-sources.txt"
  rm -rf "$work/target/classes"   # no classes left from files excluded since
  if (cd "$work" && mvn -B -o -q compile > "$work/round.log" 2>&1); then
    cp "$list" "$root/build/excluded-sources.txt"
    echo "passes after $round rounds: $(wc -l < "$list") files left out"
    exit 0
  fi
  grep -E '^\[ERROR\] /' "$work/round.log" | sed -E "s|^\[ERROR\] $work/target/staged/main/||; s|:[ [].*||" \
    | grep -v '^\[' | sort -u > "$work/bad.txt" || true
  [ -s "$work/bad.txt" ] || { grep ERROR "$work/round.log" | head -20; exit 1; }
  cp "$work/round.log" "$work/round$round.log"; echo "round $round: $(wc -l < "$work/bad.txt") files with errors"
  sort -u "$list" "$work/bad.txt" -o "$list"
done
exit 1
